/*
 * Runs refunds on the desktop settle screen by adding a refund-way list and a refund-reason check
 * to the settle dialog. The static start methods turn away orders with no refundable money, or
 * with a partial refund that is not allowed, before the dialog is shown. For by-order refunds,
 * onInitData replaces the pay-method panel with a RefundWaySelectFragment wired to the callback
 * field. Picking a record stores it and pre-fills the amount, and confirming runs the reason and
 * coupon checks before toPay. After a successful payment the fragment is given the refunded money
 * so its per-record remainders stay current.
 */
package com.jallevel.cashier.biz.checkout;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.checkout.dialog.RefundErrorHandleDialog;
import com.jallevel.cashier.biz.checkout.handler.SettleHandler;
import com.jallevel.cashier.biz.databinding.DialogSettleDesktopBinding;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.dto.OrderCalResultDTO;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.OrderUtil;
import com.bribenex.library.basic.dialog.PromptDialog;
import com.bribenex.library.basic.util.FragmentUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ToastUtil;

public class RefundDesktopDialog extends SettleDesktopDialog {

    private RefundWaySelectFragment refundWaySelectFragment;
    /**
     * The original payment record picked in the refund list. It is null until a row is clicked,
     * and it feeds getRefundOriginPayMethod and the coupon check in validateEditMoney.
     */
    private PayRecord selectPayRecordInfo;
    /**
     * Receives the fragment's events and answers its amount queries from this dialog's input box
     * and remaining total.
     */
    private RefundWaySelectFragment.Callback callback = new RefundWaySelectFragment.Callback() {
        @Override
        public void onClickPayRecordItem(PayRecord payRecord) {
            selectPayRecordInfo = payRecord;
            // Pre-fills the smaller of the money still owed and what the record can refund. For
            // example, 80 owed against a record with 50 left gives 50, while 30 owed gives 30.
            double waitRefundMoney = getWaitReceiveMoney();
            if (waitRefundMoney > payRecord.getCanRefundMoney()) {
                binding.ivInputMoney.setText(MathUtil.formatNum(payRecord.getCanRefundMoney()));
            } else {
                binding.ivInputMoney.setText(MathUtil.formatNum(waitRefundMoney));
            }
        }

        @Override
        public String getInputRefundMoney() {
            return binding.ivInputMoney.getText().trim();
        }

        @Override
        public double getWaitRefundMoney() {
            return getWaitReceiveMoney();
        }

        @Override
        public void onClickConfirmRefund(PayMethod payMethod) {
            // 校验是否录入退货原因
            if (binding.viewRefundReason.isRequiredInput()) {
                if (TextUtils.isEmpty(binding.viewRefundReason.getText())) {
                    getUIView().showMsg("请选择退货原因");
                    return;
                }
            }
            // The reason is written into the order remark before the coupon check, so it is set
            // even when that check stops the refund.
            getOrder().setRemark(binding.viewRefundReason.getText());
            // 判断退款方式是否是代金券
            if (isCoupon(payMethod.getClfs())) {
                // 判断是否是整单退款
                if (!getOrder().isFullRefund()) {
                    // A coupon can only be refunded with a full-order refund; otherwise the typed
                    // amount is offered for manual recording instead of a payment.
                    showRefundErrorHandleDialog("当前属于部分商品退款操作，不能退券", ObjectUtil.toDouble(getInputRefundMoney()));
                    return;
                }
            }
            toPay(payMethod, binding.ivInputMoney.getText().trim());
        }
    };

    /**
     * Both start overloads gate refund orders only. Zero or negative actual money is rejected, and
     * a partial refund passes only if the order supports it.
     */
    public static void start(FragmentManager fm, SettleHandler settleHandler) {
        if (settleHandler.isRefund()) {
            if (settleHandler.getOrder().getActualMoney() <= 0) {
                ToastUtil.showLongError("该订单退款金额无效,不能进行退款");
                return;
            }
            // 判断是否包含支付优惠,不是全额退款则不允许退款
            if (!settleHandler.getOrder().isFullRefund() && !settleHandler.getOrder().isSupportPartRefund()) {
                ToastUtil.showLongError("该订单含有支付优惠,不支持部分退款");
                return;
            }
        }
        new RefundDesktopDialog(settleHandler).showSingle(fm);
    }

    public static void start(FragmentManager fm, ShoppingOrder order) {
        if (order.isRefund()) {
            if (order.getActualMoney() <= 0) {
                ToastUtil.showLongError("该订单退款金额无效,不能进行退款");
                return;
            }
            // 判断是否包含支付优惠,不是全额退款则不允许退款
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

    public RefundDesktopDialog(SettleHandler settleHandler) {
        super(settleHandler);
    }

    @Override
    public void onInitData(OrderCalResultDTO calResult) {
        super.onInitData(calResult);
        // 如果是退款订单则显示可退款方式列表
        if (getOrder().getOrderType() == MType.OrderType.BY_ORDER_REFUND) {
            binding.contentPayMethod.setVisibility(View.GONE);
            binding.contentRefund.setVisibility(View.VISIBLE);
            refundWaySelectFragment = RefundWaySelectFragment.init(CTX.get().getMerId(), getOrder().getOriginPayList(), this.callback);
            FragmentUtil.add(getChildFragmentManager(), refundWaySelectFragment, R.id.content_refund);
        }
        binding.viewRefundReason.updateRefundReasonList();
    }

    @Override
    public void onDestroy() {
        // Clearing both references drops the fragment and the anonymous callback, which holds this
        // dialog.
        this.refundWaySelectFragment = null;
        this.callback = null;
        super.onDestroy();
    }

    @Override
    protected void onPaySuccess(PayInfo payInfo, double realPayMoney) {
        super.onPaySuccess(payInfo, realPayMoney);
        // 通知refundWaySelectFragment添加已退款金额
        if (refundWaySelectFragment != null && refundWaySelectFragment.isAdded()) {
            refundWaySelectFragment.notifyRefundSuccess(payInfo.getMoney());
        }
    }

    @Override
    protected PayRecord getRefundOriginPayMethod() {
        // 退款: 获取用户选择的原支付方式
        return selectPayRecordInfo;
    }

    /**
     * Returns false only for a refund order whose selected record is a coupon, which locks the
     * amount. With no record selected, editing is allowed.
     */
    @Override
    protected boolean validateEditMoney() {
        // 判断: 如果不是退款单直接允许修改金额
        if (!getOrder().isRefund()) {
            return true;
        }
        // 判断:退款时所选的原订单支付方式是否可以修改金额
        if (selectPayRecordInfo != null) {
            if (isCoupon(selectPayRecordInfo.getClfs())) {
                getUIView().showMsg("退券时不能修改金额");
                return false;
            }
        }
        return true;
    }

    /**
     * Clicks on the parent's pay methods must meet the same refund-reason requirement before the
     * typed amount is paid.
     */
    @Override
    protected void onClickPayMethodItem(PayMethod payMethod) {
        // 校验是否录入退货原因
        if (binding.viewRefundReason.isRequiredInput()) {
            if (TextUtils.isEmpty(binding.viewRefundReason.getText())) {
                getUIView().showMsg("请选择退货原因");
                return;
            }
        }
        getOrder().setRemark(binding.viewRefundReason.getText());
        super.toPay(payMethod, binding.ivInputMoney.getText().trim());
    }

    // 判断是否是代金券
    private boolean isCoupon(String clfs) {
        switch (ObjectUtil.getOrDefault(clfs, "")) {
            case "20":
            case "22":
            case "25":
            case "32":
            case "37":
            case "42":
                return true;
            default:
                return false;
        }
    }

    // 显示退款异常处理框,若确定退款成功则需要补录支付信息
    private void showRefundErrorHandleDialog(String msg, double errorMoney) {
        // The right button dismisses the prompt and opens RefundErrorHandleDialog. The method
        // chosen there is paid with errorMoney as text, so 12.5 becomes "12.5". Cancel just closes
        // the prompt.
        new PromptDialog.Builder(getContext())
                .setTitle("退款失败")
                .setMessage(String.format("%s\n现是否去补录该退款记录", msg), false)
                .setLeftBtn("取消", null)
                .setRightBtn("去补录", Color.BLUE, (dialog, view) -> {
                    dialog.dismiss();
                    // 选择退款方式
                    RefundErrorHandleDialog.start(getChildFragmentManager(), errorMoney, method -> {
                        toPay(method, String.valueOf(errorMoney));
                    });
                })
                .create().show();
    }
}
