/*
 * Lets the cashier pick a coupon type from a searchable, paged table, set how many to gift and a
 * validity window, and hand the result back through CallBack. initData loads the first page and
 * puts the form in date mode, and bindListener wires search, paging, row selection and the
 * date/cycle radio group. A row click stores the entity in selectItem. add() then validates the
 * form, writes the settings into that same entity, dismisses the dialog and passes the entity to
 * the callback. The two validity fields hold a date range in date mode and two day counts in cycle
 * mode, and changeType clears them on every switch.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.recharge.MemberAddCouponAdapter;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.CouponTypeEntity;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.MemberRechargePresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogMemberAddCounponBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dialog.DateTimePickerDialog;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.simplerx.XSubscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class MemberAddCouponDialog extends BasicBindingDialogFragment<DialogMemberAddCounponBinding> {
    private CallBack callBack;
    private MemberRechargePresenter presenter;
    private MemberAddCouponAdapter adapter;
    /**
     * Set only by updateUi from a table row click; add() refuses to continue while it is null and
     * writes the gift settings directly into this object.
     */
    private CouponTypeEntity selectItem;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_member_add_counpon);
    }

    /**
     * The callback is stored on the new instance before showing, so it can only be supplied here;
     * a null callback is tolerated and add() then just dismisses.
     */
    public static void start(FragmentManager fm, CallBack callBack) {
        MemberAddCouponDialog fragment = new MemberAddCouponDialog();
        fragment.callBack = callBack;
        fragment.show(fm);
    }

    @Override
    public void initData() {
        setMargin(20, 20);
        navigationbar.setTitleTextViewShow(true);
        navigationbar.setTitle("添加礼券");
        navigationbar.setRightImageViewShow(false);
        navigationbar.setLeftImageViewShow(true);
        navigationbar.setBottomLineViewShow(true);

        presenter = new MemberRechargePresenter();
        adapter = new MemberAddCouponAdapter();
        binding.tableView.getRecyclerView().setAdapter(adapter);

        // Loads the first page using whatever text the search box holds, then forces date mode so
        // the labels and picker listeners describe a date range from the start.
        updateList(true);
        changeType(true);
    }

    @Override
    public void bindListener() {
        binding.setEvent(this);
        navigationbar.setLeftImageViewClickListener(view -> dismissAllowingStateLoss());
        binding.searchView2.getSearchButton().setOnClickListener(v -> updateList(true));
        // Any checked id other than these two radio buttons leaves the form as it was.
        binding.rgType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_date) {
                changeType(true);
            } else if (checkedId == R.id.rb_cycle) {
                changeType(false);
            }
        });
        // Pull-to-refresh reloads from the first page and load-more asks for a further page; the
        // flag travels through updateList to both the presenter and the adapter.
        binding.tableView.getTableBodyContent().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                updateList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                updateList(true);
            }
        });
        adapter.setOnItemClickListener((o, i) -> updateUi(o));
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a message dialog: selection,
     * quantity present, per-kind limit, first field, second field. Example: an isWx coupon with
     * quantity 21 is refused and 20 passes; a coupon that is both isWx and isForeground with
     * quantity 6 passes the first limit and fails the second.
     */
    public void add() {
        if (selectItem == null) {
            getUIView().showMsgDialog("请选择需添加的券");
            return;
        }

        // 1 means date mode (rb_date checked) and 0 means day counts; any other checked state,
        // including none, counts as day counts.
        int giftType = (binding.rgType.getCheckedRadioButtonId() == R.id.rb_date) ? 1 : 0;

        String giftsNum = binding.edtGiftsNum.getText().toString();
        if (StringUtil.isEmpty(giftsNum)) {
            getUIView().showMsgDialog("请输入赠送数量");
            return;
        }

        if (selectItem.isWx() && ObjectUtil.toDouble(giftsNum) > 20) {
            getUIView().showMsgDialog("微信券最多赠送20张");
            return;
        }

        if (selectItem.isForeground() && ObjectUtil.toDouble(giftsNum) > 5) {
            getUIView().showMsgDialog("前台券最多赠送5张");
            return;
        }

        String startDate = binding.editBtnStartDate.getText().toString();
        if (StringUtil.isEmpty(startDate)) {
            // The prompt names what the first field holds in the current mode, while the next
            // check reuses the label text that changeType put into tvEndDate.
            getUIView().showMsgDialog(String.format("请输入%s", giftType == 0 ? "发券后天数" : "开始日期"));
            return;
        }

        String endDate = binding.editBtnEndDate.getText().toString();
        if (StringUtil.isEmpty(endDate)) {
            getUIView().showMsgDialog(String.format("请输入%s", binding.tvEndDate.getText()));
            return;
        }

        // planFjyxqx gets "1" for date mode and "2" for cycle mode, the opposite of giftType's
        // numbering. Only the pair of start/end setters that matches the mode is written, so the
        // other pair keeps whatever the entity already held.
        selectItem.setPlanFjyxqx(giftType == 0 ? "2" : "1");
        selectItem.setGiftNum(giftsNum);

        if (giftType == 0) {
            selectItem.setPlanXstsState(startDate);
            selectItem.setPlanXstsEnd(endDate);
        } else {
            selectItem.setPlanDateAcceptstart(startDate);
            selectItem.setPlanDateAcceptend(endDate);
        }

        // The dialog is dismissed before the callback runs, and the caller receives the same
        // selected entity object, now carrying the values written above.
        dismissAllowingStateLoss();

        if (callBack != null) {
            callBack.onAddFinish(selectItem);
        }
    }

    /**
     * Keeps the clicked entity for add() and shows its name, id and face value; picking another
     * row replaces the selection but does not undo settings already written into an earlier
     * entity.
     */
    private void updateUi(CouponTypeEntity entity) {
        selectItem = entity;
        binding.tvCouponName.setText(entity.getLjlxName());
        binding.tvCouponCode.setText(entity.getLjlxId());
        binding.tvCouponFaceValue.setText(entity.getLjlxMz());
    }

    /**
     * Both fields are emptied on every switch, so a date range is never submitted as day counts or
     * the reverse. Date mode calls changeModel(false) and sends clicks on either field to the
     * range picker; cycle mode calls changeModel(true) and removes those click listeners.
     */
    private void changeType(boolean isDate) {
        binding.editBtnStartDate.setText("");
        binding.editBtnEndDate.setText("");
        if (isDate) {
            binding.editBtnStartDate.changeModel(false);
            binding.editBtnEndDate.changeModel(false);
            binding.tvStartDate.setText("开始日期");
            binding.tvEndDate.setText("终止日期");
            binding.editBtnStartDate.setClickListener(v -> showDateSelectDialog());
            binding.editBtnEndDate.setClickListener(v -> showDateSelectDialog());
        } else {
            binding.editBtnStartDate.changeModel(true);
            binding.editBtnEndDate.changeModel(true);
            binding.tvStartDate.setText("发券后");
            binding.tvEndDate.setText("有效天数");
            binding.editBtnStartDate.setClickListener(null);
            binding.editBtnEndDate.setClickListener(null);
        }
    }

    /**
     * Built lazily on the first field click and reused for every later opening.
     */
    private DateTimePickerDialog dateTimePickerDialog;

    private void showDateSelectDialog() {
        if (dateTimePickerDialog == null) {
            // A between-dates picker fills both fields from a single pick, which is why either
            // field opens the same dialog; the text uses a year-month-day format.
            dateTimePickerDialog = new DateTimePickerDialog.Builder()
                    .setPickerType(DateTimePickerDialog.TYPE_DATE_BETWEEN)
                    .setDateFormat("yyyy-MM-dd")
                    .setCallback((startTime, startText, endTime, endText) -> {
                        binding.editBtnStartDate.setText(startText);
                        binding.editBtnEndDate.setText(endText);
                    }).build(getContext());
        }
        dateTimePickerDialog.show();
    }

    /**
     * isRefresh goes to both the presenter and adapter.completeLoad, so the request and the table
     * treat the result the same way, as a fresh list or as a further page.
     */
    private void updateList(boolean isRefresh) {
        String condition = binding.searchView2.getText();
        presenter.getTicketTypeList(condition, isRefresh)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<CouponTypeEntity>>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("查询中...");
                    }

                    @Override
                    public void onXNext(List<CouponTypeEntity> ts) {
                        adapter.completeLoad(ts, isRefresh);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().showMsgDialog(e.getMessage());
                    }

                    // Closes the loading view and ends the refresh layout's current refresh or
                    // load-more state.
                    @Override
                    public void onEnd() {
                        getUIView().dismissLoading();
                        binding.tableView.getTableBodyContent().completeLoading();
                    }
                });
    }

    /**
     * Implemented by whoever calls start; it receives the entity after add() has written the
     * quantity, validity mode and the two field values into it.
     */
    public interface CallBack {
        void onAddFinish(CouponTypeEntity selectItem);
    }
}
