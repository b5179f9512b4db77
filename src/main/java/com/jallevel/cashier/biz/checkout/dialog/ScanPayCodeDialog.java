/*
 * Collects a customer's payment code, or a refund code, for a given payment method and amount, and
 * returns it through the callback. start stores the method name, amount, mode, original trade
 * number and callback, and the screen is filled only once the dialog's show listener fires. A code
 * can come from a camera scan, from a scanner feeding the input field, or from typing and pressing
 * the confirm button. All three paths go through returnResult, which dismisses the dialog before
 * calling back. When refunding with an original trade number, input is hidden and that number is
 * pre-filled, so confirming returns it.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogScanPayCodeBinding;
import com.jallevel.cashier.common.dialog.ScanCodeDialog;
import com.jallevel.cashier.data.DataEnv;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.KeyboardUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.context.AppContext;

/**
 * 扫描支付/退款码
 */
public class ScanPayCodeDialog extends BasicBindingDialogFragment<DialogScanPayCodeBinding> {
    /**
     * Makes updateUI use the refund wording and layout instead of the payment ones.
     */
    private boolean isRefund;
    private String payName;
    private double money;
    /**
     * When this is non-empty in refund mode, it is returned as the code for an original-route
     * refund.
     */
    private String payOriginTradeNo;
    private SimpleCallback<String> callback;

    public static void start(FragmentManager fragmentManager, String payName, double money, boolean isRefund, String payOriginTradeNo, SimpleCallback<String> callback) {
        ScanPayCodeDialog dialog = new ScanPayCodeDialog();
        dialog.payName = payName;
        dialog.money = money;
        dialog.isRefund = isRefund;
        dialog.payOriginTradeNo = payOriginTradeNo;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }


    @Override
    public void initLayoutView() {
        super.setContentView(R.layout.dialog_scan_pay_code);
    }

    @Override
    public void initData() {
        //标题展示
        super.navigationbar.setTitleTextViewShow(true);
        //不需要展示加载条关闭按钮
        super.getUIView().setDefaultIsShowLoadingClose(false);
        // setOutCancel(false) stops taps outside the dialog from closing it.
        super.setOutCancel(false);
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(400);
        }
        //绑定输入框
        super.binding.numKeyboard.applyInputTextView(super.binding.edContent);
    }


    @Override
    public void bindListener() {
        // updateUI is attached to the show listener, so it runs only if a Dialog exists when
        // listeners are bound.
        if (super.getDialog() != null) {
            super.getDialog().setOnShowListener(dialog -> {
                //弹出框展示后再更新界面
                updateUI();
            });
        }
        //点击扫码按钮
        super.binding.ibScanCode.setOnClickListener(view -> ScanCodeDialog.start(getChildFragmentManager(), this::returnResult));
        //启动监听扫码枪扫码
        ScanCodeUtil.create()
                .setAutoClearValue(true)
                .setLimitFreqTime(2000)
                .setCallback(new ScanCodeUtil.Callback() {
                    @Override
                    public void onScanCodeSuccess(boolean isSilenceScan, String codeValue) {
                        //根据扫描结果关闭弹出框，并返回扫描结果
                        returnResult(codeValue);
                    }

                    @Override
                    public boolean isAutoRegainFocus() {
                        return true;
                    }
                })
                .monitor(super.binding.edContent);

        //点击系统键盘按钮弹出软键盘
        super.binding.tvSystemKeyboard.setOnClickListener(view -> KeyboardUtil.showSoftInput(super.binding.edContent));
        //点击确定
        super.binding.bvPay.setOnClickListener(view -> {
            FastClickCheck.check(view);
            String code = super.binding.edContent.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                // With no code, the current tip text is shown as the message. Depending on
                // updateUI, it reads as the refund-code prompt, the original-route question or the
                // payment prompt.
                getUIView().showMsg(super.binding.tvCodeTip.getText().toString());
            } else {
                //根据扫描结果关闭弹出框，并返回扫描结果
                returnResult(code);
            }
        });
    }


    private void updateUI() {
        super.navigationbar.setTitle(payName);

        // Example: a refund with trade number T hides the field and number pad, puts T into
        // edContent and shows the confirm question, so pressing the button returns T. With an
        // empty trade number, the field and pad stay visible for the customer's refund code.
        if (isRefund) {
            super.binding.tvMoney.setText(String.format("退款金额: %s", MathUtil.formatNum(money)));
            super.binding.tvCodeTip.setText(TextUtils.isEmpty(payOriginTradeNo) ? "请扫描或手动输入顾客的退款码" : "确定要原路退款吗？");
            // In both modes the scan button is hidden on desktop devices.
            super.binding.ibScanCode.setVisibility(DataEnv.isDesktop() ? View.GONE : View.VISIBLE);
            super.binding.contentInput.setVisibility(TextUtils.isEmpty(payOriginTradeNo) ? View.VISIBLE : View.GONE);
            super.binding.numKeyboard.setVisibility(TextUtils.isEmpty(payOriginTradeNo) ? View.VISIBLE : View.GONE);
            super.binding.edContent.setText(payOriginTradeNo);
            super.binding.bvPay.setText("确定");
        } else {
            // Payment mode always shows the field and number pad and leaves edContent untouched.
            super.binding.tvMoney.setText(String.format("支付金额: %s", MathUtil.formatNum(money)));
            super.binding.tvCodeTip.setText("请扫描或手动输入顾客的付款码");
            super.binding.ibScanCode.setVisibility(DataEnv.isDesktop() ? View.GONE : View.VISIBLE);
            super.binding.contentInput.setVisibility(View.VISIBLE);
            super.binding.numKeyboard.setVisibility(View.VISIBLE);
            super.binding.bvPay.setText("去支付");
        }
    }

    /**
     * dismissAllowingStateLoss lets the dialog close even after its state has been saved. The
     * callback is skipped when it is null.
     */
    private void returnResult(String code) {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onCompleted(code);
        }
    }

}
