/*
 * Lets the cashier choose goods and quantities from an earlier sale and start a refund for them.
 * start hands in the original sale. initData builds a new refund order with a fresh order number
 * and loads the goods list returned by OrderUtil.getRefundGoodsList into the table. Each quantity
 * change, from a row callback or the full-refund checkbox, rewrites that line's quantity and money
 * and recomputes the order totals. Confirming works on a converted copy of the order off the main
 * thread and opens the payment dialog; an "order_pay_finish" event then closes this dialog.
 */
package com.jallevel.cashier.retail.desktop.core.main.refund;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.common.dialog.InputNumDialog;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.data.util.OrderUtil;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.RefundDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.main.adapter.RefundByOrderGoodsAdapter;
import com.jallevel.cashier.retail.desktop.databinding.DialogRefundByOrderBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Iterator;

public class RefundByOrderDialog extends BasicBindingDialogFragment<DialogRefundByOrderBinding> {
    /**
     * 订单对象
     */
    private ShoppingOrder order;

    /**
     * 原销售订单
     */
    private SaleMain saleOrder;

    /**
     * Table adapter whose data is the source for the selected totals in updateSelectedUI; row
     * callbacks report quantity taps and changes back to this dialog.
     */
    private RefundByOrderGoodsAdapter refundAdapter;

    /**
     * saleOrder is assigned before showSingle so that initData, through updateUI, already has the
     * original sale when it asks for the refundable goods.
     */
    public static void start(FragmentManager fragmentManager, SaleMain saleOrder) {
        RefundByOrderDialog refundByOrderDialog = new RefundByOrderDialog();
        refundByOrderDialog.saleOrder = saleOrder;
        refundByOrderDialog.showSingle(fragmentManager);
    }

    @Override
    protected void onReceiveMessageEvent(EventData eventData) {
        // Only "order_pay_finish" is handled, so a finished refund payment closes this dialog;
        // other event types are ignored.
        switch (eventData.getType()) {
            case "order_pay_finish":
                getUIView().showMsg("退款完成");
                dismissAllowingStateLoss();
                break;
        }
    }


    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_refund_by_order);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("选择退款商品");
        navigationbar.setTitleTextViewShow(true);
        setMargin(30, 50);
        binding.tableView.getRecyclerView().setDefaultAnimatorOpen(false);
        refundAdapter = new RefundByOrderGoodsAdapter();
        binding.tableView.setAdapter(refundAdapter);
        // The refund order is created fresh each time the dialog initialises, with its own order
        // number and the by-order refund type; the original sale is kept separately in saleOrder.
        order = new ShoppingOrder();
        order.setIdKey(IdGenerator.getOrderNo());
        order.setOrderType(MType.OrderType.BY_ORDER_REFUND);
        updateUI();
    }

    @Override
    public void bindListener() {
        refundAdapter.setCallback(new RefundByOrderGoodsAdapter.Callback() {
            @Override
            public void onClickRefundNum(ShoppingGoods shoppingGoods) {
                // Weighed goods are refused here before any number dialog opens, so their quantity
                // can only change through the full-refund checkbox.
                if (shoppingGoods.isWeighType()) {
                    getUIView().showMsg("称重商品只能整退");
                    return;
                }
                InputNumDialog.start(getChildFragmentManager(), "请输入退款数量", (changeNum, dialog) -> {
                    // The typed text is converted to a double and compared with the line's
                    // original quantity; with 3 sold, an input of 4 shows the message and leaves
                    // the number dialog open, while 3 closes it and applies the change.
                    if (ObjectUtil.toDouble(changeNum) > shoppingGoods.getOriginNum()) {
                        getUIView().showMsg("退款数量不能超过可退数量");
                        return;
                    }
                    dialog.dismiss();
                    onChangedRefundNum(shoppingGoods, ObjectUtil.toDouble(changeNum));
                });
            }

            @Override
            public void onChangedRefundNum(ShoppingGoods goods, double newNum) {
                updateNum(goods, newNum);
                updateSelectedUI();
            }
        });
        binding.cbFullRefund.setOnCheckedChangeListener((buttonView, isChecked) -> onChangedFullRefund(isChecked));

        binding.btnConfirm.setOnClickListener(v -> {
            FastClickCheck.check(v);
            onClickConfirm();
        });
    }

    private void onClickConfirm() {
        XObservable.create(() -> {
            // The order is converted into a separate ShoppingOrder, so removing zero lines below
            // does not remove rows from the order the table still shows.
            ShoppingOrder shoppingOrder = JsonConverter.toObject(order, ShoppingOrder.class);
            Iterator<ShoppingGoods> it = shoppingOrder.getGoodsList().iterator();
            while (it.hasNext()) {
                ShoppingGoods next = it.next();
                // Lines left at zero quantity are dropped; with quantities 2, 0 and 1, only the
                // first and third go on to the payment dialog.
                if (next.getSl() <= 0) {
                    it.remove();
                }
            }
            // Totals are recalculated after filtering, so the copy's totals cover only the lines
            // being refunded.
            OrderGoodsTotalResult totalResult = CalcUtil.calculateGoodsTotal(shoppingOrder.getGoodsList(), null);
            CalcUtil.updateOrderTotalData(shoppingOrder, totalResult);
            return shoppingOrder;
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<ShoppingOrder>() {
            @Override
            public void onXNext(ShoppingOrder o) {
                RefundDesktopDialog.start(getChildFragmentManager(), o);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }


    private void updateUI() {
        // A loading indicator shows while the refundable goods for the original sale are fetched;
        // on success the returned list fills the table, and on error the message is shown.
        OrderUtil.getRefundGoodsList(order, saleOrder).bindLife(this).toAsyncSubscribe(new XSubscribe<ShoppingOrder>() {
            @Override
            public void onXSubscribe(Disposable disposable) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(ShoppingOrder shoppingOrder) {
                getUIView().dismissLoading();
                refundAdapter.completeLoad(shoppingOrder.getGoodsList(), true);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    private void onChangedFullRefund(boolean isChecked) {
        for (ShoppingGoods shoppingGoods : order.getGoodsList()) {
            // Checked sets every line in the order to its original quantity, unchecked sets every
            // line to 0, and the totals are refreshed once after the loop.
            updateNum(shoppingGoods, isChecked ? shoppingGoods.getOriginNum() : 0);
        }
        updateSelectedUI();
    }

    /**
     * Sets the quantity first, because reCalcGoodsActualMoney recomputes the line's actual money
     * from it.
     */
    private void updateNum(ShoppingGoods shoppingGoods, double newNum) {
        shoppingGoods.setSl(newNum);
        CalcUtil.reCalcGoodsActualMoney(shoppingGoods);
    }

    private void updateSelectedUI() {
        // Totals come from the adapter's rows and are written into the order, and the rows are
        // redrawn so each line shows its new quantity and money.
        OrderGoodsTotalResult result = CalcUtil.calculateGoodsTotal(refundAdapter.getData(), null);
        CalcUtil.updateOrderTotalData(order, result);
        refundAdapter.notifyItemRangeChanged(0, refundAdapter.getItemCount());
        binding.tvSelectedNum.setText(String.format("已选择%s个商品", MathUtil.replaceEndZero(result.getTotalNum())));
        binding.btnConfirm.setText(String.format("退款￥%s", MathUtil.formatNum(result.getActualMoney())));


    }

}
