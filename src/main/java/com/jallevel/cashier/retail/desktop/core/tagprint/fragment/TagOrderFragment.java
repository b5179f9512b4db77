/*
 * Lists tag-print orders that match a chosen order type, an optional state, a date range and
 * search text, page by page, and passes the goods of a tapped order to a callback. The filter
 * choices, the last search text and the next page number are kept in fields. Each search,
 * pull-to-refresh and load-more reads them through updateOrderList, which refuses to query until a
 * type is chosen. A tap on an adapter row fetches that order's goods through the presenter, using
 * the order's resolved number and the current type.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.fragment;

import android.view.View;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.tagprint.TagCallBack;
import com.jallevel.cashier.retail.desktop.core.tagprint.adapter.TagOrderAdapter;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.cloud.TagOrderEntity;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.local.TagLocalGoodsEntity;
import com.jallevel.cashier.retail.desktop.core.tagprint.presenter.TagPrintPresenter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentPrintTagInvoicesBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.dialog.DateTimePickerDialog;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XSubscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class TagOrderFragment extends BasicBindingFragment<FragmentPrintTagInvoicesBinding> {
    /**
     * Set only by init; a fragment created any other way has none, so fetched goods are dropped by
     * the null check in the row-click handler.
     */
    private TagCallBack callBack;
    private TagPrintPresenter presenter;
    private TagOrderAdapter adapter;

    /**
     * Holds the data code of the picked type menu item; it stays null until a type is picked, and
     * updateOrderList refuses to query while it is empty.
     */
    private String selectType; // 选择的类型
    /**
     * Null means no state filter; it is reset on every type change and is only set by the
     * type-specific menus in selectState.
     */
    private String selectState; // 选择的状态
    /**
     * The last submitted search text; it is reused by later refreshes and load-more calls until
     * the next search replaces it.
     */
    private String content;
    /**
     * The page number the next request asks for: it resets to 1 on refresh and advances only after
     * a non-empty page arrives.
     */
    private int pageNo = 1;

    public static TagOrderFragment init(TagCallBack callBack) {
        TagOrderFragment fragment = new TagOrderFragment();
        fragment.callBack = callBack;
        return fragment;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_print_tag_invoices);
    }

    @Override
    public void initData() {
        presenter = new TagPrintPresenter();
        adapter = new TagOrderAdapter();
        // bindListener later calls adapter.setCallBack, so it relies on initData having created
        // the adapter first.
        binding.refreshLayout.setAdapter(adapter);

        binding.svSearch.getSearchButton().setBackgroundResource(com.jallevel.cashier.common.R.drawable.selector_edit_view_background_focus);
        binding.svSearch.getKeyboardBtn().setBackgroundResource(com.jallevel.cashier.common.R.drawable.selector_edit_view_background_focus);

        // Both dates default to today, so a query made before opening the picker covers only the
        // current day.
        binding.tvSelectStartTime.setText(DateUtils.getCurrentTime("yyyy-MM-dd"));
        binding.tvSelectEndTime.setText(DateUtils.getCurrentTime("yyyy-MM-dd"));
    }

    @Override
    public void bindListener() {
        // Hands this fragment to the binding so the layout can call the public select methods,
        // each of which takes the clicked View.
        binding.setEvent(this);

        // A search always restarts from page 1 with the new text.
        binding.svSearch.setCallback((fromButton, content) -> {
            this.content = content;
            updateOrderList(true);
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                updateOrderList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateOrderList(true);
            }
        });

        // The goods query uses getDh, which prefers the type-specific number over dh, together
        // with the type selected now rather than when the list was loaded.
        adapter.setCallBack(entity -> {
            presenter.getGoodsList(entity.getDh(), selectType)
                    .bindLife(TagOrderFragment.this)
                    .toAsyncSubscribe(new XSubscribe<List<TagLocalGoodsEntity>>() {
                        @Override
                        public void onXSubscribe(Disposable d) {
                            getUIView().showLoading("查询中...");
                        }

                        @Override
                        public void onXNext(List<TagLocalGoodsEntity> goodsEntityList) {
                            if (callBack != null) {
                                callBack.onAddItemClick(goodsEntityList);
                            }
                        }

                        @Override
                        public void onXError(Throwable e) {
                            getUIView().showMsgDialog(e.getMessage());
                        }

                        @Override
                        public void onEnd() {
                            getUIView().dismissLoading();
                        }
                    });
        });
    }

    /**
     * Shows five type entries, each carrying a code as its data; picking one stores the code and
     * shows the entry title.
     */
    public void selectType(View view) {
        FastClickCheck.check(view);
        new BasicPopupMenu(getContext())
                .addMenuItem(null, "调价单", "TJD")
                .addMenuItem(null, "特价单", "CXD")
                .addMenuItem(null, "调拨单", "DBD")
                .addMenuItem(null, "入库单", "RKD")
                .addMenuItem(null, "采购单", "CGD")
                .setOnMenuItemClickListener((window, itemEntity, position) -> {
                    window.dismiss();
                    selectType = ObjectUtil.toString(itemEntity.getData());
                    binding.tvSelectType.setText(itemEntity.getItemTitle());

                    // The state selector is shown only for the TJD and CXD codes; for the other
                    // three types it is hidden.
                    boolean visibleView = !ObjectUtil.eq("TJD", selectType) && !ObjectUtil.eq("CXD", selectType);
                    binding.tvSelectState.setVisibility(visibleView ? View.GONE : View.VISIBLE);

                    // Every branch clears selectState, so a state picked under the previous type
                    // is never sent with the new one; the two types that keep the selector also
                    // get their text cleared and a fresh hint.
                    if (ObjectUtil.eq(selectType, "CXD")) {
                        selectState = null;
                        binding.tvSelectState.setText(null);
                        binding.tvSelectState.setHint("选择类型");
                    } else if (ObjectUtil.eq(selectType, "TJD")) {
                        selectState = null;
                        binding.tvSelectState.setText(null);
                        binding.tvSelectState.setHint("选择状态");
                    } else {
                        selectState = null;
                    }
                })
                .setTouchOutDismiss(true)
                .showAsDropDown(view);
    }

    public void selectState(View view) {
        FastClickCheck.check(view);
        // Each of the two types offers its own state list; for any other type, tapping does
        // nothing.
        if (ObjectUtil.eq(selectType, "CXD")) {
            new BasicPopupMenu(getContext())
                    .addMenuItem(null, "已审核", "1")
                    .addMenuItem(null, "开始时间", "2")
                    .addMenuItem(null, "结束时间", "3")
                    .setOnMenuItemClickListener((window, itemEntity, position) -> {
                        window.dismiss();
                        selectState = (String) itemEntity.getData();
                        binding.tvSelectState.setText(itemEntity.getItemTitle());
                    })
                    .setTouchOutDismiss(true)
                    .showAsDropDown(view);
        } else if (ObjectUtil.eq(selectType, "TJD")) {
            new BasicPopupMenu(getContext())
                    .addMenuItem(null, "全部", null)
                    .addMenuItem(null, "已审核", "1")
                    .addMenuItem(null, "已生效", "2")
                    .setOnMenuItemClickListener((window, itemEntity, position) -> {
                        window.dismiss();
                        selectState = (String) itemEntity.getData();
                        binding.tvSelectState.setText(itemEntity.getItemTitle());
                    })
                    .setTouchOutDismiss(true)
                    .showAsDropDown(view);
        }

    }

    public void selectStartTime(View view) {
        FastClickCheck.check(view);
        // TYPE_DATE_BETWEEN returns a range and fills both the start and end fields.
        // selectEndTime() opens the same picker.
        new DateTimePickerDialog
                .Builder()
                .setPickerType(DateTimePickerDialog.TYPE_DATE_BETWEEN)
                .setDateFormat("yyyy-MM-dd")
                .setCallback((start, startText, end, endText) -> {
                    binding.tvSelectStartTime.setText(startText);
                    binding.tvSelectEndTime.setText(endText);
                })
                .build(getContext()).show();
    }

    /**
     * Like selectStartTime, it sets both the start and end fields from the chosen range.
     */
    public void selectEndTime(View view) {
        FastClickCheck.check(view);
        new DateTimePickerDialog
                .Builder()
                .setPickerType(DateTimePickerDialog.TYPE_DATE_BETWEEN)
                .setDateFormat("yyyy-MM-dd")
                .setCallback((start, startText, end, endText) -> {
                    binding.tvSelectStartTime.setText(startText);
                    binding.tvSelectEndTime.setText(endText);
                })
                .build(getContext()).show();
    }

    /**
     * With isRefresh true it asks for page 1 and hands the result to the adapter as a refresh;
     * with false it requests the current pageNo as a further page.
     */
    private void updateOrderList(final boolean isRefresh) {
        String startTime = binding.tvSelectStartTime.getText().toString();
        String endTime = binding.tvSelectEndTime.getText().toString();
        if (ObjectUtil.isEmpty(selectType)) {
            getUIView().showMsgDialog("请选择单据类型");
            // Also stops the refresh or load-more indicator that triggered this call.
            binding.refreshLayout.completeLoading();
            return;
        }
        if (ObjectUtil.isEmpty(startTime)) {
            getUIView().showMsgDialog("请选择开始时间");
            return;
        }
        if (ObjectUtil.isEmpty(endTime)) {
            getUIView().showMsgDialog("请选择结束时间");
            return;
        }
        // pageNo is reset only after every check passes, so a rejected refresh leaves the paging
        // position untouched.
        if (isRefresh) pageNo = 1;
        presenter
                .getOrderList(startTime, endTime, selectState, content, selectType, pageNo)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<TagOrderEntity>>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("单据查询中...");
                    }

                    @Override
                    public void onXNext(List<TagOrderEntity> list) {
                        adapter.completeLoad(list, isRefresh);
                        // An empty page leaves pageNo unchanged; for example, after page 1 arrives
                        // pageNo is 2, and if page 2 comes back empty the next load-more asks for
                        // page 2 again.
                        if (ObjectUtil.isNotEmpty(list)) {
                            pageNo++;
                        }
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().showMsgDialog(e.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        // Closes the loading shown in onXSubscribe and stops the refresh or
                        // load-more indicator.
                        getUIView().dismissLoading();
                        binding.refreshLayout.completeLoading();
                    }
                });
    }

}
