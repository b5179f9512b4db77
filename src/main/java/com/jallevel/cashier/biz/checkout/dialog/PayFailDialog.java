/*
 * Tells the cashier a payment or refund failed and offers follow-up actions, reporting the chosen
 * one through Callback. start opens it for a general failure, while startConfirmPayed opens it for
 * a scan-pay timeout and also supplies the pay channel and id that the force-success flow needs.
 * initData picks the title, tip and buttons from isRefund, DataEnv.isSelf and the timeout flag.
 * The retry button may first show a timeout prompt that routes the user to the re-query button,
 * and force-success goes through ConfirmPaySuccessDialog, behind an authorization check when
 * DataEnv.isSelf is false.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.biz.databinding.DialogPayFailBinding;
import com.jallevel.cashier.data.DataEnv;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dialog.PromptDialog;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.context.AppContext;

/**
 * 支付失败提示
 */
public class PayFailDialog extends BasicBindingDialogFragment<DialogPayFailBinding> {

    /**
     * onClickAgainQuery is the only abstract method, so a lambda can implement Callback and the
     * other two actions default to doing nothing.
     */
    public interface Callback {
        public default void onClickRepayAgain(String btnText) {

        }

        public void onClickAgainQuery(String btnText);

        /**
         * 强制更改订单为支付成功
         *
         * @param btnText
         */
        public default void onClickForceSuccess(String btnText, String payNo, String payRemark) {

        }
    }

    private String message;
    private boolean isRefund;
    private Callback callback;
    private boolean isSupportState;

    public static void start(FragmentManager fm, String message, boolean isRefund,
                             boolean isSupportState,
                             Callback callback) {
        PayFailDialog dialog = new PayFailDialog();
        dialog.message = message;
        dialog.isRefund = isRefund;
        dialog.isSupportState = isSupportState;
        // General failures are not treated as scan-pay timeouts, which keeps the retry prompt and
        // the timeout tip off.
        dialog.isScanPayTimeout = false;
        dialog.callback = callback;
        dialog.showSingle(fm);
    }

    /**
     * payChannel and defPayId are set only by startConfirmPayed and stay null when the dialog is
     * opened through start.
     */
    private String payChannel;
    private String defPayId;
    private boolean isScanPayTimeout;
    /**
     * 触发超时交易处理
     */
    private boolean isTriggeredPayTimeout;

    public static void startConfirmPayed(FragmentManager fm, String message,
                                         String payChannel, String defPayId,
                                         boolean isSupportState,
                                         boolean isTriggeredPayTimeout,
                                         Callback callback) {
        PayFailDialog dialog = new PayFailDialog();
        dialog.message = message;
        dialog.payChannel = payChannel;
        dialog.defPayId = defPayId;
        dialog.isRefund = false;
        dialog.isSupportState = isSupportState;
        dialog.isTriggeredPayTimeout = isTriggeredPayTimeout;
        // This entry point is always a payment, never a refund, and is flagged as a scan-pay
        // timeout.
        dialog.isScanPayTimeout = true;
        dialog.callback = callback;
        dialog.showSingle(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_pay_fail);
    }

    @Override
    public void initData() {
        navigationbar.getRightImageView().setFocusable(false);
        navigationbar.setTitle(String.format("%s失败", isRefund ? "退款" : "支付"));
        navigationbar.setTitleTextViewShow(true);
        navigationbar.setRightImageViewShow(false);

        super.setOutCancel(false);

        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(420);
        }

        // Outside self mode, or for any refund, the handle button is hidden and the
        // customer-confirmation tip shows only for a scan-pay timeout; in self mode a payment
        // failure instead shows a contact-staff tip and the handle button while hiding the content
        // buttons.
        if (!DataEnv.isSelf() || isRefund) {
            binding.bvHandle.setVisibility(View.GONE);
            binding.tvTip.setVisibility(isScanPayTimeout ? View.VISIBLE : View.GONE);
            binding.tvTip.setText(isRefund ? "请向顾客确认是否退款成功" : "请向顾客确认是否付款成功");
        } else {
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.bvHandle.setVisibility(View.VISIBLE);
            binding.contentBtn.setVisibility(View.GONE);
            binding.tvTip.setText("请联系工作人员处理");
            binding.bvHandle.setText("重新支付");
            binding.bvHandle.setText("重新支付");
        }
        binding.bvConfirmPaySuccess.setVisibility(isScanPayTimeout ? View.VISIBLE : View.GONE);//扫码支付才有强制更改成功

        binding.tvTipMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvTipMsg.setText(message);

        binding.tvTipMsg.setFocusable(false);
        binding.tvTipMsg.setFocusableInTouchMode(false);

        binding.bvAgainPay.setText(String.format("重新%s", isRefund ? "退款" : "支付"));
        // The query button's label names the customer's payment or refund result, matching
        // isRefund.
        binding.bvAgainQuery.setText(String.format("重新获取顾客%s结果", !isRefund ? "支付" : "退款"));
        binding.bvAgainQuery.setVisibility(isSupportState ? View.VISIBLE : View.GONE);

        // 屏蔽重新获取用户支付结果
        binding.bvAgainQuery.setVisibility(View.GONE);

        // This comes after the earlier visibility setting, so the force-success button starts
        // hidden in every case.
        binding.bvConfirmPaySuccess.setVisibility(View.GONE);
    }

    @Override
    public void bindListener() {

        binding.bvHandle.setOnClickListener(view -> {
            FastClickCheck.check(view);
            // Closes the dialog without calling back.
            dismiss();
        });

        binding.bvConfirmPaySuccess.setOnClickListener(view -> {
            FastClickCheck.check(view);
            // In self mode the confirmation dialog opens directly; otherwise the
            // CONFIRM_RECEIVE_MONEY authorization must pass first. Either way a confirmed payNo
            // and remark dismiss this dialog and reach onClickForceSuccess along with the button's
            // label.
            if (DataEnv.isSelf()) {
                ConfirmPaySuccessDialog.start(getChildFragmentManager(), defPayId, payChannel, (payNo, payRemark) -> {
                    dismissAllowingStateLoss();
                    if (callback != null) {
                        callback.onClickForceSuccess(binding.bvConfirmPaySuccess.getText().toString(), payNo, payRemark);
                    }
                });
            } else {
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.CONFIRM_RECEIVE_MONEY, auth -> {
                    ConfirmPaySuccessDialog.start(getChildFragmentManager(), defPayId, payChannel, (payNo, payRemark) -> {
                        dismissAllowingStateLoss();
                        if (callback != null) {
                            callback.onClickForceSuccess(binding.bvConfirmPaySuccess.getText().toString(), payNo, payRemark);
                        }
                    });
                });
            }
        });

        binding.bvAgainQuery.setOnClickListener(view -> {
            FastClickCheck.check(view);
            dismissAllowingStateLoss();
            // The dialog always closes; the callback is invoked only when a result query is
            // supported.
            if (callback != null && isSupportState) {
                callback.onClickAgainQuery(binding.bvAgainQuery.getText().toString());
            }
        });

        binding.bvAgainPay.setOnClickListener(view -> {
            FastClickCheck.check(view);
            // A supported, non-refund scan-pay timeout that has not yet triggered timeout handling
            // gets a prompt instead of a retry; for example startConfirmPayed with isSupportState
            // true and isTriggeredPayTimeout false lands here, while anything opened through start
            // skips it because isScanPayTimeout is false.
            if (isSupportState && !isRefund && isScanPayTimeout && !isTriggeredPayTimeout) {
                new PromptDialog.Builder(getContext())
                        .setTitle("超时交易处理")
                        .setMessage("该笔交易等待结果已超过系统等待时间，需先向顾客确认是否付款成功，然后点击'重新获取顾客付款结果'按钮")
                        .setLeftBtn("取消", null)
                        .setRightBtn("重新获取顾客付款结果", getResources().getColor(com.jallevel.cashier.common.R.color.blue), (dialog, view1) -> {
                            dialog.dismiss();
                            // Reuses the query button's handler, and isSupportState is always true
                            // on this path, so the dialog closes and onClickAgainQuery fires with
                            // that button's label.
                            binding.bvAgainQuery.performClick();
                        })
                        .create().show();
                return;
            }

            // Otherwise the dialog closes and the retry is reported with the button's label, which
            // reads as retry payment or retry refund.
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.onClickRepayAgain(binding.bvAgainPay.getText().toString());
            }
        });
    }

}
