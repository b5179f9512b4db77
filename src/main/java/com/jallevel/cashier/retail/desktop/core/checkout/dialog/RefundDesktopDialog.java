/*
 * Refund form of the settle dialog. The start methods reject refunds with a zero or negative
 * amount, and partial refunds of orders that don't support them, before showing the dialog. For
 * by-order refunds, onInitData hides the normal pay views and embeds RefundWaySelectFragment; its
 * callback records the chosen original payment and prefills the amount. Refund reasons load
 * asynchronously. Both pay paths require a reason whenever any are listed, copy it into the order
 * remark, then call toPay.
 */
package com.jallevel.cashier.retail.desktop.core.checkout.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.checkout.RefundWaySelectFragment;
import com.jallevel.cashier.biz.checkout.dialog.RefundErrorHandleDialog;
import com.jallevel.cashier.biz.checkout.handler.SettleHandler;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.dto.OrderCalResultDTO;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.db.entity.system.Reason;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.OrderUtil;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.ItemSelectAdapter;
import com.jallevel.cashier.retail.desktop.databinding.DialogSettleDesktopRetailBinding;
import com.bribenex.library.basic.dialog.PromptDialog;
import com.bribenex.library.basic.dto.ItemDTO;
import com.bribenex.library.basic.util.FragmentUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 新零售退款弹窗
 */
public class RefundDesktopDialog extends SettleDesktopDialog {
    /**
     * Only created for by-order refunds; otherwise it stays null, which onPaySuccess checks for.
     */
    private RefundWaySelectFragment refundWaySelectFragment;
    private ItemSelectAdapter<Reason> refundReasonAdapter;
    /**
     * Original payment last picked in the refund-way fragment; null until a pick. It is handed to
     * the parent as the refund origin.
     */
    private PayRecord selectPayRecordInfo;

    /**
     * The checks apply only when the handler's order is a refund; other orders open directly.
     */
    public static void start(FragmentManager fm, SettleHandler handler) {
        if (handler.isRefund()) {
            if (handler.getOrder().getActualMoney() <= 0) {
                ToastUtil.showLongError("该订单退款金额无效,不能进行退款");
                return;
            }
            if (!handler.getOrder().isFullRefund() && !handler.getOrder().isSupportPartRefund()) {
                ToastUtil.showLongError("该订单含有支付优惠,不支持部分退款");
                return;
            }
        }
        new RefundDesktopDialog(handler).showSingle(fm);
    }

    public static void start(FragmentManager fm, ShoppingOrder order) {
        if (order.isRefund()) {
            if (order.getActualMoney() <= 0) {
                ToastUtil.showLongError("该订单退款金额无效,不能进行退款");
                return;
            }
            // Unlike the handler variant, a full refund is decided by OrderUtil against the
            // original pay order, not by the order's own flag.
            if (!OrderUtil.isFullOrderRefund(order, order.getOriginPayOrder()) && !order.isSupportPartRefund()) {
                ToastUtil.showLongError("该订单含有支付优惠,不支持部分退款");
                return;
            }
        }
        new RefundDesktopDialog(order).showSingle(fm);
    }

    public RefundDesktopDialog(ShoppingOrder order) {
        super(order, null);
    }

    public RefundDesktopDialog(SettleHandler handler) {
        super(handler);
    }

    @Override
    public void onInitData(OrderCalResultDTO orderCalResultDTO) {
        super.onInitData(orderCalResultDTO);
        if(getOrder().getOrderType() == MType.OrderType.BY_ORDER_REFUND){
            binding.srvPayCate.setVisibility(View.GONE);
            binding.srvPay.setVisibility(View.GONE);
            binding.bvCash.setVisibility(View.GONE);
            // The fragment lists the order's original payments for the user's merchant and reports
            // picks through callback.
            refundWaySelectFragment = RefundWaySelectFragment.init(SP.getUser().getMer_id(), getOrder().getOriginPayList(), callback);
            FragmentUtil.add(getChildFragmentManager(), refundWaySelectFragment, R.id.content_pay);
        }
        refundReasonAdapter = new ItemSelectAdapter<>();
        refundReasonAdapter.setButtonMode(true);
        binding.srvRefundReason.setAdapter(refundReasonAdapter);
        // The adapter must already be attached, because onXNext fills refundReasonAdapter.
        updateRefundReasonList();
    }

    public void updateRefundReasonList() {
        // The database query runs off the UI thread. Each Reason becomes an item labelled with its
        // lxmc and carrying the Reason itself, and bindLife ties the work to this dialog's
        // lifecycle.
        XObservable.create(() ->
                DB.get().sysParamsDao().findOrderRefundReasonList(CTX.get().getMerId(), CTX.get().getStoreNo())
        ).to(reasonList -> {
            List<ItemDTO<Reason>> refundReasonList = new ArrayList<>();
            for (Reason reason : reasonList) {
                refundReasonList.add(new ItemDTO<>(reason.getLxmc(), null, reason));
            }
            return refundReasonList;
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<List<ItemDTO<Reason>>>() {

            @Override
            public void onXNext(List<ItemDTO<Reason>> refundReasonList) {
                refundReasonAdapter.completeLoad(refundReasonList, true);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }

            @Override
            public void onEnd() {
                // With no reasons, the label and list are hidden, and the pay paths then skip the
                // reason requirement.
                int visible = refundReasonAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE;
                binding.tvRefundReasonLabel.setVisibility(visible);
                binding.srvRefundReason.setVisibility(visible);
            }
        });
    }

    @Override
    public void onBindListener() {
        super.onBindListener();
    }

    @Override
    protected void onPaySuccess(PayInfo payInfo, double changeAmount) {
        super.onPaySuccess(payInfo, changeAmount);
        // The isAdded guard avoids notifying a fragment that is not attached.
        if (refundWaySelectFragment != null && refundWaySelectFragment.isAdded())
            refundWaySelectFragment.notifyRefundSuccess(payInfo.getMoney());
    }

    @Override
    protected PayRecord getRefundOriginPayMethod() {
        return selectPayRecordInfo;
    }

    @Override
    protected boolean validateEditMoney() {
        if (!getOrder().isRefund()) return true;
        // A coupon-type original payment locks the amount, since coupons are refunded as a whole.
        if (selectPayRecordInfo != null && isCoupon(selectPayRecordInfo.getClfs())) {
            getUIView().showMsg("退券时不能修改金额");
            return false;
        }
        return true;
    }

    @Override
    protected void onClickPayMethodItem(PayMethod payMethod) {
        ItemDTO<Reason> selectedItem = refundReasonAdapter.getOneSelectedItem();
        // A reason is mandatory only when at least one is listed.
        if(refundReasonAdapter.getItemCount() > 0 && selectedItem == null) {
            getUIView().showMsg("请选择退货原因");
            return;
        }
        // Only non-by-order refunds are capped here; for example, with 50 left to refund, an input
        // of 60 is refused.
        if (getOrder().getOrderType() == MType.OrderType.NOT_BY_ORDER_REFUND
                && ObjectUtil.toDouble(binding.etInputMoney.getText().toString().trim()) > getWaitReceiveMoney()) {
            getUIView().showWarningMsg("输入的退款金额不能大于剩余未退金额");
            return;
        }
        getOrder().setRemark(selectedItem != null ? selectedItem.getName() : null);
        super.toPay(payMethod, binding.etInputMoney.getText().toString().trim());
    }

    private RefundWaySelectFragment.Callback callback = new RefundWaySelectFragment.Callback() {

        @Override
        public void onClickPayRecordItem(PayRecord payRecordInfo) {
            selectPayRecordInfo = payRecordInfo;
            double waitRefundMoney = getWaitRefundMoney();
            // The prefill is the smaller of the remaining refund and what the record can still
            // refund; for example, 80 remaining and 50 refundable gives 50, while 30 remaining
            // gives 30.
            if (waitRefundMoney > payRecordInfo.getCanRefundMoney())
                binding.etInputMoney.setText(MathUtil.formatNum(payRecordInfo.getCanRefundMoney()));
            else binding.etInputMoney.setText(MathUtil.formatNum(waitRefundMoney));
        }

        @Override
        public String getInputRefundMoney() {
            return binding.etInputMoney.getText().toString().trim();
        }

        @Override
        public double getWaitRefundMoney() {
            return RefundDesktopDialog.this.getWaitReceiveMoney();
        }

        @Override
        public void onClickConfirmRefund(PayMethod payMethod) {
            ItemDTO<Reason> selectedItem = refundReasonAdapter.getOneSelectedItem();
            if(refundReasonAdapter.getItemCount() > 0 && selectedItem == null) {
                getUIView().showMsg("请选择退货原因");
                return;
            }
            getOrder().setRemark(selectedItem != null ? selectedItem.getName() : null);
            // A coupon can't be refunded for part of an order, so the user is offered manual entry
            // of the typed amount instead.
            if (isCoupon(payMethod.getClfs()) && !getOrder().isFullRefund()) {
                showRefundErrorHandleDialog("当前属于部分商品退款操作，不能退券", ObjectUtil.toDouble(getInputRefundMoney()));
                return;
            }
            toPay(payMethod, binding.etInputMoney.getText().toString().trim());
        }
    };

    /**
     * 是否是优惠券支付方式
     */
    private boolean isCoupon(String clfs) {
        // Null is replaced before switching, because a switch on a null String throws
        // NullPointerException.
        switch (ObjectUtil.getOrDefault(clfs, "")) {
            case PayDealMethod.Back_Coupon:
            case PayDealMethod.Fore_Coupon:
            case PayDealMethod.Crm_Ticket:
            case PayDealMethod.TickTok_Coupon:
            case PayDealMethod.Mei_Tuan_Coupon:
            case PayDealMethod.Kuai_Shou_Coupon:
                return true;
        }
        return false;
    }

    /**
     * Confirming opens RefundErrorHandleDialog for the given amount; the method picked there is
     * paid with that amount as text, e.g. 12.5 becomes "12.5".
     */
    private void showRefundErrorHandleDialog(String msg, double money) {
        new PromptDialog.Builder(getContext())
                //标题
                .setTitle("退款失败")
                //内容
                .setMessage(String.format("%s\n现是否去补录该退款记录", msg), false)
                //左按钮及监听
                .setLeftBtn("取消", null)
                //右按钮及监听
                .setRightBtn("去补录", Color.BLUE, (dia, widget) -> {
                    dia.dismiss();
                    RefundErrorHandleDialog.start(getChildFragmentManager(), money, (payMethod) -> toPay(payMethod, String.valueOf(money)));
                })
                .create().show();
    }

    @Override
    public void onDestroy() {
        // Dropping these references lets the fragment and the callback's captured dialog be
        // released once the dialog is destroyed.
        refundWaySelectFragment = null;
        callback = null;
        super.onDestroy();
    }
}
