/*
 * Lets the cashier record by hand that the customer has already paid. The dialog opens with a
 * suggested payment id selected in its input and with the radio button matching the given channel
 * code checked. On confirm, the typed id is used, or the suggested one when the field is empty,
 * and the checked button is turned back into a code. Both values are passed to Callback after the
 * dialog closes. Confirming with no button checked shows a warning and keeps the dialog open.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogConfirmPaySuccessBinding;
import com.jallevel.cashier.common.utils.EditTextUtil;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.context.UIThread;

/**
 * description: 人工确认支付成功
 */
public class ConfirmPaySuccessDialog extends BasicBindingDialogFragment<DialogConfirmPaySuccessBinding> {
    private Callback callback;
    private String defPayId;
    private String payChannel;

    public static void start(FragmentManager fm, String payId, String payChannel, ConfirmPaySuccessDialog.Callback callback) {
        ConfirmPaySuccessDialog dialog = new ConfirmPaySuccessDialog();
        dialog.defPayId = payId;
        dialog.payChannel = payChannel;
        dialog.callback = callback;
        dialog.showSingle(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_confirm_pay_success);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("人工确认顾客已支付成功");
        navigationbar.setTitleTextViewShow(true);

        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(420);
        }

        binding.etForcePayId.setText(defPayId);
        // Selecting and focusing is posted with a short delay rather than run inline, so it takes
        // place after initData has finished.
        UIThread.runOnUiThreadDelayed(1, () -> EditTextUtil.editSelectAllSetFocuse(binding.etForcePayId));

        // The null fallback is needed because a switch on a null String throws a
        // NullPointerException; a code not listed leaves every button unchecked.
        switch (ObjectUtil.getOrDefault(payChannel, "")){
            case "1":
                binding.rbWechat.setChecked(true);
                break;
            case "2":
                binding.rbAlipay.setChecked(true);
                break;
            case "5":
                binding.rbCloudFlashPay.setChecked(true);
                break;
            case "3":
                binding.rbYiPay.setChecked(true);
                break;
        }
    }

    @Override
    public void bindListener() {
        ScanCodeUtil.create()
                .setAutoRegainFocus(true)
                .setWhenShowKeyboardSelectAll(true)
                .setClickShowKeyboard(true)
                .setAutoRegainFocus(true)
                .setEnteredSelectAll(true)
                .monitor(binding.etForcePayId);

        binding.bvConfirm.setOnClickListener(view -> {
            FastClickCheck.check(view);

            // A field that is blank after trimming falls back to the id the dialog was opened
            // with.
            String payId = ObjectUtil.getValueOrDefault(binding.etForcePayId.getText().toString().trim(), defPayId);

            // Each button maps back to the same code that initData used to check it, so an
            // unchanged dialog returns the channel it was given.
            String payType = null;
            if (binding.rbWechat.isChecked()) {
                payType = "1";
            } else if (binding.rbAlipay.isChecked()) {
                payType = "2";
            } else if (binding.rbCloudFlashPay.isChecked()) {
                payType = "5";
            } else if (binding.rbYiPay.isChecked()) {
                payType = "3";
            }

            if (TextUtils.isEmpty(payType)) {
                getUIView().showWarningMsg("请选择顾客的支付方式");
                return;
            }

            // The dialog closes before the callback, which receives the channel code first and the
            // payment id as orderNo.
            dismissAllowingStateLoss();

            if (this.callback != null) {
                this.callback.onClickConfirm(payType, payId);
            }
        });
    }

    public interface Callback {
        void onClickConfirm(String payType, String orderNo);
    }
}
