/*
 * Asks the user for one code and passes it to the callback. The code can come from a scanner
 * feeding the text field, from a camera scan on PDA devices, or from typing and confirming. start
 * stores an optional title and the callback. initData sets the title, width and tip text, and
 * bindListener connects the three input paths. Each path dismisses the dialog before invoking the
 * callback, and an empty typed value only shows a warning.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogScanCodeSelectBinding;
import com.jallevel.cashier.common.dialog.ScanCodeDialog;
import com.jallevel.cashier.data.DataEnv;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.context.AppContext;

public class ScanCodeSelectDialog extends BasicBindingDialogFragment<DialogScanCodeSelectBinding> {
    private String title;
    private SimpleCallback<String> callback;

    public static void start(FragmentManager fragmentManager, String title, SimpleCallback<String> callback) {
        ScanCodeSelectDialog dialog = new ScanCodeSelectDialog();
        dialog.title = title;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }


    @Override
    public void initLayoutView() {
        super.setContentView(R.layout.dialog_scan_code_select);
    }

    @Override
    public void initData() {
        // A null title falls back to the default scanning prompt.
        super.navigationbar.setTitle(ObjectUtil.getValueOrDefault(title, "请扫描"));
        super.navigationbar.setTitleTextViewShow(true);
        // Portrait keeps a margin of 15 on each side, while landscape fixes the width at 400.
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(400);
        }
        // Only PDA devices show the camera button. Elsewhere it is gone, and the tip lists only
        // scanner and manual entry.
        if (DataEnv.isPDA()) {
            super.binding.tvTip.setText("摄像头扫描/激光头扫描/手动输入");
            super.binding.btnCamera.setVisibility(View.VISIBLE);
        } else {
            super.binding.tvTip.setText("扫码枪扫描/手动输入");
            super.binding.btnCamera.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListener() {
        // ScanCodeUtil watches etCode and selects the whole value after entry and when the
        // keyboard shows, so new input can overwrite it. It also asks to regain focus after a
        // scan.
        ScanCodeUtil.create().setEnteredSelectAll(true)
                .setWhenShowKeyboardSelectAll(true)
                .setCallback(new ScanCodeUtil.Callback() {
                    @Override
                    public void onScanCodeSuccess(boolean isSilenceScan, String codeValue) {
                        dismiss();
                        if (callback != null)
                            callback.onCompleted(codeValue);
                    }

                    @Override
                    public boolean isAutoRegainFocus() {
                        return true;
                    }
                })
                .monitor(binding.etCode);

        binding.btnCamera.setOnClickListener(view -> {
            FastClickCheck.check(view);
            // The camera scan opens as a child dialog. Its result closes this dialog too and goes
            // to the same callback.
            ScanCodeDialog.start(getChildFragmentManager(), code -> {
                dismiss();
                if (callback != null) {
                    callback.onCompleted(code);
                }
            });
        });

        binding.btnConfirm.setOnClickListener(view -> {
            FastClickCheck.check(view);

            String code = binding.etCode.getText().toString().trim();
            // Blank or whitespace-only input keeps the dialog open with a warning.
            if (TextUtils.isEmpty(code)) {
                super.getUIView().showWarningMsg("请输入内容");

            } else {
                dismiss();
                if (callback != null) {
                    callback.onCompleted(code);
                }
            }
        });
    }
}
