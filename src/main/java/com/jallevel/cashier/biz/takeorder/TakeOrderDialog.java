/*
 * Shows the current merchant and store's HangOrder records in a paged, searchable left list and
 * the goods of the selected record in a right list. Opening, searching, pull-to-refresh and
 * load-more all go through updateOrderListUI, which queries the DAO off the UI thread and advances
 * pageNo. Confirming re-saves the selected record's content as an unconfirmed sale order, deletes
 * the HangOrder, posts a count-update event, closes the dialog and then hands the order to the
 * caller's callback.
 */
package com.jallevel.cashier.biz.takeorder;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogTakeOrderBinding;
import com.jallevel.cashier.biz.takeorder.adapter.TakeOrderLeftAdapter;
import com.jallevel.cashier.biz.takeorder.adapter.TakeOrderRightAdapter;
import com.jallevel.cashier.common.dialog.InputDialog;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.local.HangOrder;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 解挂对话框
 */
public class TakeOrderDialog extends BasicBindingDialogFragment<DialogTakeOrderBinding> {

    /**
     * The callback is stored on the new instance before it is shown, and confirm calls it only
     * when it is non-null.
     */
    public static void start(FragmentManager manager, SimpleCallback<ShoppingOrder> callback) {
        TakeOrderDialog dialog = new TakeOrderDialog();
        dialog.callback = callback;
        dialog.showSingle(manager);
    }

    private TakeOrderLeftAdapter leftAdapter;

    private TakeOrderRightAdapter rightAdapter;

    /**
     * Next page to request: reset to 1 on every fresh load and raised by one after each non-empty
     * result, so that load-more asks for the following page.
     */
    private int pageNo = 1;

    private SimpleCallback<ShoppingOrder> callback;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_take_order);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("解挂");
        navigationbar.setTitleTextViewShow(true);
        if (AppContext.isScreenPortrait()) {
            super.setMargin(15, 50);
        } else {
            super.setMargin(200, 100);
        }
        leftAdapter = new TakeOrderLeftAdapter();
        binding.srvLeft.setAdapter(leftAdapter);

        rightAdapter = new TakeOrderRightAdapter();
        binding.srvRight.setAdapter(rightAdapter);

        // The first fresh load needs both adapters created above, because its result feeds both of
        // them.
        updateOrderListUI(true);
    }

    @Override
    public void bindListener() {
        binding.btnCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        // A row click only redraws the right list, because the left adapter records the selection
        // that remark and confirm read.
        leftAdapter.setOnItemClickListener((item, position) -> {
            updateRightUI(item);
        });
        // Any search restarts from page 1; the query text is read from searchView inside the load.
        binding.searchView.setCallback((accurate, text) -> {
            updateOrderListUI(true);
        });
        binding.tvRemark.setOnClickListener(v -> {
            HangOrder hangOrder = leftAdapter.getSelectedItem();
            if (hangOrder == null) {
                return;
            }
            // The remark is written both to the database and to the in-memory record, so a later
            // updateRightUI on this record shows it without a reload.
            InputDialog.start(getContext(), "请填写挂单备注", false, remark -> {
                DB.get().hangOrderDao().updateHangOrderRemark(
                        CTX.get().getMerId(),
                        CTX.get().getStoreNo(),
                        hangOrder.getId_key(),
                        remark
                );
                hangOrder.setRemark(remark);
                // The label is rewritten only while the edited record is still selected, so it
                // never shows another order's remark.
                if (leftAdapter.getSelectedItem() == hangOrder) {
                    binding.tvRemark.setText(String.format("备注：%s", remark));
                }
                getUIView().showMsg("修改成功");
            });
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateOrderListUI(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                updateOrderListUI(false);
            }
        });

        binding.btnConfirm.setOnClickListener(v -> {
            HangOrder hangOrder = leftAdapter.getSelectedItem();
            if (hangOrder == null) {
                return;
            }

            // A record without stored content stays in the list and only a warning is shown.
            ShoppingOrder order = hangOrder.getContent();
            if (order == null) {
                getUIView().showWarningMsg("未找到订单数据");
                return;
            }
            //重新保存为未确认订单
            DB.get().saleOrderDao().saveNotConfirmOrder(
                    6,
                    order,
                    order.getGoodsList()
            );
            //解挂删除
            DB.get().hangOrderDao().deleteHangOrder(
                    CTX.get().getMerId(),
                    CTX.get().getStoreNo(),
                    hangOrder.getId_key()
            );
            //通知UI更新挂单数量
            EventBusUtil.post("update_hang_order_count_ui");
            // The dialog closes before the callback runs, and by then the HangOrder row has
            // already been deleted.
            dismissAllowingStateLoss();

            if (this.callback != null) {
                this.callback.onCompleted(order);
            }
        });
    }

    /**
     * When determine is true this is a fresh load from page 1 that replaces the list; when false
     * it appends the page in pageNo. Example: a fresh load with rows leaves pageNo at 2, a
     * load-more with rows leaves it at 3, and an empty load-more keeps it at 3.
     */
    private void updateOrderListUI(boolean determine) {
        pageNo = determine ? 1 : pageNo;
        XObservable.create(() -> DB.get().hangOrderDao().findHangOrderList(
                CTX.get().getMerId(),
                CTX.get().getStoreNo(),
                binding.searchView.getText(),
                pageNo
        )).bindLife(this).toAsyncSubscribe(new XSubscribe<List<HangOrder>>() {
            @Override
            public void onXNext(List<HangOrder> list) {
                leftAdapter.completeLoad(list, determine);
                if (ObjectUtil.isNotEmpty(list)) {
                    pageNo += 1;
                    // Only a fresh load refreshes the right list, showing its first row, which
                    // matches the left adapter resetting its selection to that row.
                    if (determine) updateRightUI(list.get(0));
                } else if (determine) {
                    updateRightUI(null);
                }
                // Loading is ended on both success and error, so the refresh layout does not keep
                // spinning.
                binding.refreshLayout.completeLoading();
            }

            @Override
            public void onXError(Throwable e) {
                binding.refreshLayout.completeLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    /**
     * Null clears the remark label and the goods list; a record with null content shows its remark
     * but an empty goods list.
     */
    private void updateRightUI(HangOrder hangOrder) {
        if (hangOrder == null) {
            binding.tvRemark.setText("备注:");
            rightAdapter.completeLoad(null, true);
            return;
        }
        binding.tvRemark.setText(String.format("备注: %s", hangOrder.getRemark()));
        if (hangOrder.getContent() == null) {
            rightAdapter.completeLoad(null, true);
            return;
        }
        rightAdapter.completeLoad(hangOrder.getContent().getGoodsList(), true);
    }
}
