/*
 * Lists price adjustment orders for the current store, filtered by a date range, a state and a
 * keyword, in a paged table supplied by TJDPresenter. A search or a page change calls updateUI,
 * which reads the filter widgets as they stand at that moment. Picking dates or a state only
 * updates the labels and the field, and it takes effect with the next search or page change. The
 * adapter keeps the selected order numbers; the batch buttons and the row buttons all pass order
 * numbers to confirmAudit, confirmTakeEffect or confirmToVoid, and each of these reloads the
 * current page when it succeeds. Label printing first checks that every selected order has already
 * taken effect.
 */
package com.jallevel.cashier.retail.desktop.core.modifyprice;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.collection.ArraySet;

import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.modifyprice.adapter.TJDAdapter;
import com.jallevel.cashier.retail.desktop.core.modifyprice.cloud.TJDPresenter;
import com.jallevel.cashier.retail.desktop.core.modifyprice.cloud.mode.TJDPage;
import com.jallevel.cashier.retail.desktop.core.tagprint.TagPrintActivity;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.dto.TagCodeDTO;
import com.jallevel.cashier.retail.desktop.databinding.ActivityTjdMainBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.basic.BasicPopupWindow;
import com.bribenex.library.basic.dialog.DateTimePickerDialog;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 调价单列表页面
 */
public class TJDMainActivity extends BasicBindingActivity<ActivityTjdMainBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TJDMainActivity.class));
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_tjd_main);
    }

    private TJDPresenter presenter;
    private TJDAdapter adapter;
    private DateTimePickerDialog dateTimePickerDialog;
    private BasicPopupWindow stateMenu;
    /**
     * A null value means no state filter ("全部"); it is passed unchanged to getTJDList.
     */
    private Integer selectedTjdState = null;

    @Override
    public void initData() {
        navigationbar.setVisibility(View.VISIBLE);
        navigationbar.setTitle("调价单");
        navigationbar.setTitleTextViewShow(true);

        presenter = new TJDPresenter();

        binding.searchView.getKeyboardBtn().setVisibility(View.GONE);
        // Both dates start as today in yyyy-MM-dd form, so a query made before the picker is used
        // covers only today.
        binding.selectBtnStartDate.setText(DateUtils.getCurrentTime("yyyy-MM-dd"));
        binding.selectBtnEndDate.setText(DateUtils.getCurrentTime("yyyy-MM-dd"));
        binding.selectBtnAuditState.setText("全部");

        binding.tableView.getRecyclerView().setDefaultAnimatorOpen(false);
        adapter = new TJDAdapter();
        binding.tableView.setAdapter(adapter);
    }

    @Override
    public void bindListener() {
        // Both date buttons open the same range picker, which sets the start and the end together.
        binding.selectBtnStartDate.setOnClickListener(v -> {
            FastClickCheck.check(v);
            showDatePickerDialog();
        });

        binding.selectBtnEndDate.setOnClickListener(v -> {
            FastClickCheck.check(v);
            showDatePickerDialog();
        });

        binding.selectBtnAuditState.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // The state menu is built once, on the first click, and reused afterwards. Its "全部"
            // entry has null data.
            if (stateMenu == null) {
                stateMenu = new BasicPopupMenu(getContext())
                        .addMenuItem(null, "全部", null)
                        .addMenuItem(null, "已输入", MType.TJDState.INPUT)
                        .addMenuItem(null, "已审核", MType.TJDState.AUDIT)
                        .addMenuItem(null, "已生效", MType.TJDState.EFFECTIVE)
                        .addMenuItem(null, "已作废", MType.TJDState.DEPRECATED)
                        .setOnMenuItemClickListener((window, item, position) -> {
                            window.dismiss();
                            // Null data from "全部" clears the filter, and any other entry stores
                            // its MType.TJDState constant. The list is not reloaded here.
                            Integer newState = item.getData() == null ? null : (Integer) item.getData();
                            selectedTjdState = newState;
                            binding.selectBtnAuditState.setText(item.getItemTitle());
                        }).setTouchOutDismiss(true);
            }
            stateMenu.showAsDropDown(v);
        });

        binding.searchView.setCallback((hasFocus, keyword) -> {
            // A new keyword resets the list to page 1 before querying, so the search does not
            // start on a page from the previous result.
            binding.pageView.setPageNo(1);
            updateUI(keyword);
        });

        binding.btnAdd.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Passing nulls for the order number, time and state opens the goods page with no
            // existing order.
            TJDGoodsActivity.start(getContext(), null, null, null);
        });

        // Turning the page keeps the keyword that is currently in the search box.
        binding.pageView.setCallback((pageNo, pageSize) -> updateUI(binding.searchView.getText()));

        binding.cbCheckAll.setOnCheckedChangeListener((buttonView, isChecked) -> adapter.checkAll(isChecked));

        binding.btnTakeEffect.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (adapter.getSelectedSet().isEmpty()) {
                getUIView().showWarningMsg("请选择调价单");
                return;
            }
            getUIView().showConfirmDialog("确定要立即生效当前已选的调价单吗?", null, (di, view) -> {
                di.dismiss();
                // The selected set is copied into a new list so the request works on the selection
                // as it was when the user confirmed.
                confirmTakeEffect(new ArrayList<>(adapter.getSelectedSet()));
            });
        });

        binding.btnAudit.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (adapter.getSelectedSet().isEmpty()) {
                getUIView().showWarningMsg("请选择调价单");
                return;
            }
            getUIView().showConfirmDialog("确定要审核当前已选的调价单吗?", null, (di, view) -> {
                di.dismiss();
                confirmAudit(new ArrayList<>(adapter.getSelectedSet()));
            });
        });

        binding.btnToVoid.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (adapter.getSelectedSet().isEmpty()) {
                getUIView().showWarningMsg("请选择调价单");
                return;
            }
            getUIView().showConfirmDialog("确定要立即作废当前已选的调价单吗?", null, (di, view) -> {
                di.dismiss();
                confirmToVoid(new ArrayList<>(adapter.getSelectedSet()));
            });
        });

        binding.btnPrintLabel.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (adapter.getSelectedSet().isEmpty()) {
                getUIView().showWarningMsg("请选择调价单");
                return;
            }
            toPrintLabel();
        });

        adapter.setCallback(new TJDAdapter.Callback() {
            @Override
            public void onClickSee(TJDPage.Item item, int index) {
                // Viewing an order opens the goods page with that order's number, time and state.
                TJDGoodsActivity.start(getContext(), item.getTjdh(), item.getTjtime(), item.getR_state());
            }

            @Override
            public void onClickAudit(TJDPage.Item item, int index) {
                getUIView().showConfirmDialog(String.format("确定要审核 [%s] 调价单吗?", item.getTjdh()), null, (di, view) -> {
                    di.dismiss();
                    // A row action sends a one-element list of order numbers through the same path
                    // as the batch buttons.
                    confirmAudit(List.of(item.getTjdh()));
                });
            }

            @Override
            public void onClickEffect(TJDPage.Item item, int index) {
                getUIView().showConfirmDialog(String.format("确定要生效 [%s] 调价单吗?", item.getTjdh()), null, (di, view) -> {
                    di.dismiss();
                    confirmTakeEffect(List.of(item.getTjdh()));
                });
            }

            @Override
            public void onClickDeprecated(TJDPage.Item item, int index) {
                getUIView().showConfirmDialog(String.format("确定要作废 [%s] 调价单吗?", item.getTjdh()), null, (di, view) -> {
                    di.dismiss();
                    confirmToVoid(List.of(item.getTjdh()));
                });
            }
        });
    }

    /**
     * Checks the selection off the main thread, then opens label printing. Only selected rows
     * found in adapter.getData() are checked; the first one that has not taken effect throws a
     * SimpleException, and its message is shown through onXError.
     */
    private void toPrintLabel() {
        XObservable<TagCodeDTO> observable = XObservable.create(() -> {
            for (TJDPage.Item item : adapter.getData()) {
                if (!adapter.getSelectedSet().contains(item.getTjdh())) {
                    continue;
                }
                if (item.getR_state() != MType.TJDState.EFFECTIVE) {
                    throw new SimpleException(String.format("调价单号%s不是已生效状态，不能打印", item.getTjdh()));
                }
            }

            // The print request carries all selected order numbers as codes, with the order type
            // "TJD".
            TagCodeDTO tagCodeDTO = new TagCodeDTO();
            ArraySet<String> tjdhSet = adapter.getSelectedSet();
            tagCodeDTO.setCodes(new ArrayList<>(tjdhSet));
            tagCodeDTO.setOrderType("TJD");
            return tagCodeDTO;
        });
        observable.bindLife(this).toAsyncSubscribe(new XSubscribe<TagCodeDTO>() {
            @Override
            public void onXNext(TagCodeDTO tagCodeDTO) {
                TagPrintActivity.start(getContext(), tagCodeDTO);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    /**
     * The range picker is created on first use and then reused. Its callback writes both date
     * labels without reloading the list.
     */
    private void showDatePickerDialog() {
        if (dateTimePickerDialog == null) {
            dateTimePickerDialog = new DateTimePickerDialog.Builder()
                    .setPickerType(DateTimePickerDialog.TYPE_DATE_BETWEEN)
                    .setDateFormat("yyyy-MM-dd")
                    .setCallback((startTime, startTimeStr, endTime, endTimeStr) -> {
                        binding.selectBtnStartDate.setText(startTimeStr);
                        binding.selectBtnEndDate.setText(endTimeStr);
                    }).build(getContext());
        }
        dateTimePickerDialog.show();
    }

    private void updateUI(String keyword) {
        // The store number comes from CTX and the dates come from the two button labels, so the
        // label text has to stay in yyyy-MM-dd form. The loading indicator is shown on subscribe
        // and hidden again on both success and error.
        presenter.getTJDList(keyword, CTX.get().getStoreNo(), binding.selectBtnStartDate.getText().toString(), binding.selectBtnEndDate.getText().toString(), binding.pageView.getPageNo(), binding.pageView.getPageSize(), selectedTjdState).bindLife(this).toAsyncSubscribe(new XSubscribe<TJDPage>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(TJDPage data) {
                getUIView().dismissLoading();
                // The rows returned for this page replace the table contents, and the page view is
                // told how many rows came back.
                adapter.completeLoad(data.getRows(), true);
                binding.pageView.update(data.getRows().size());
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    /**
     * confirmAudit, confirmTakeEffect and confirmToVoid share one shape: show loading, call the
     * presenter with the order numbers, and on success show "操作成功" and re-request the current page
     * so the changed states appear. On failure, the presenter's error message is shown.
     */
    private void confirmAudit(List<String> tjdhList) {
        presenter.audit(tjdhList).bindLife(this).toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(Boolean data) {
                getUIView().dismissLoading();
                getUIView().showMsg("操作成功");
                // Re-running the current page keeps the user's position and filters.
                binding.pageView.performCurrentPage();
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    private void confirmTakeEffect(List<String> tjdhList) {
        presenter.takeEffect(tjdhList).bindLife(this).toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(Boolean data) {
                getUIView().dismissLoading();
                getUIView().showMsg("操作成功");
                // Reloading after the orders take effect refreshes their state, which toPrintLabel
                // then checks.
                binding.pageView.performCurrentPage();
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    private void confirmToVoid(List<String> tjdhList) {
        presenter.toVoid(tjdhList).bindLife(this).toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(Boolean data) {
                getUIView().dismissLoading();
                getUIView().showMsg("操作成功");
                // Voided orders stay in the list with their new state unless a state filter hides
                // them on reload.
                binding.pageView.performCurrentPage();
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }
}
