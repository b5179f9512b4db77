/*
 * Logs a member in from a typed phone number or card number, or from a scanned code. Typed input
 * comes from the on-screen number pad or the system keyboard and is submitted with the confirm
 * button. Scanned codes arrive from the scanner monitoring the same field or from the camera
 * dialog. Every source feeds confirmLoginMember, which cleans the code, queries MemberPresenter,
 * and routes several matches through MemberSelectDialog. returnResult accepts only members that
 * have ISSUE status and pass the validity-period check. It then dismisses this dialog itself
 * before giving the member to the SimpleCallback. logintype only changes the prompt text; input
 * handling is the same for every type.
 */
package com.jallevel.cashier.biz.member;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogMemberLoginBinding;
import com.jallevel.cashier.common.dialog.ScanCodeDialog;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ResultMemberEntity;
import com.jallevel.cashier.data.cloud.presenter.member.MemberPresenter;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.KeyboardUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class MemberLoginDialog extends BasicBindingDialogFragment<DialogMemberLoginBinding> {

    /**
     * Type and callback are set before show, because initData reads logintype when the view is
     * built.
     */
    public static void startForResult(FragmentManager fragmentManager, String logintype, SimpleCallback<MemberEntity> callback) {
        MemberLoginDialog memberLoginDialog = new MemberLoginDialog();
        memberLoginDialog.setLoginType(logintype);
        memberLoginDialog.setCallback(callback);
        memberLoginDialog.show(fragmentManager);
    }

    /**
     * Compared case-insensitively with "0"; any other value, including the default being
     * overwritten, changes only the tip text.
     */
    private String logintype = "0";//0-手机号或扫码登陆，其他-扫码登陆

    public void setLoginType(String logintype) {
        this.logintype = logintype;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_member_login);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("会员登录");
        navigationbar.setTitleTextViewShow(true);

        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(400);
        }
        memberPresenter = new MemberPresenter();
        // Links the number pad so its key presses write into etInput, the same field the scanner
        // monitor and confirm button use.
        binding.numInputView.applyInputTextView(binding.etInput);
        binding.mumberLoginTipText.setText(logintype.equalsIgnoreCase("0") ? "请输入会员手机号或扫描会员码" : "请扫描会员码");
        // The camera scan icon is hidden in desktop or self-service environments, leaving typed
        // input and the scanner.
        binding.ivScan.setVisibility(DataEnv.isDesktop() || DataEnv.isSelf() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindListener() {
        if (getDialog() != null) {
            // Clears leftover text every time the dialog is shown; skipped if no Dialog exists
            // yet.
            getDialog().setOnShowListener(dialog -> binding.etInput.setText(""));
        }
        // Focus on etInput is needed so scanner keystrokes land in the monitored field.
        binding.etInput.requestFocus();
        ScanCodeUtil.create().setAutoClearValue(true).setCallback(new ScanCodeUtil.Callback() {
            @Override
            public boolean isAutoRegainFocus() {
                return true;
            }

            @Override
            public void onScanCodeSuccess(boolean isClear, String barcode) {
                confirmLoginMember(barcode);
            }
        }).monitor(binding.etInput);

        // The text is trimmed, so whitespace-only input becomes empty and only triggers the
        // prompt.
        binding.bvConfirm.setOnClickListener(v -> confirmLoginMember(binding.etInput.getText().toString().trim()));

        binding.ivScan.setOnClickListener(v -> ScanCodeDialog.start(getChildFragmentManager(), MemberLoginDialog.this::confirmLoginMember));

        // Offers the system keyboard as an alternative to the built-in number pad.
        binding.tvSystemKeyboard.setOnClickListener(v -> KeyboardUtil.showSoftInput(binding.etInput));
    }

    private SimpleCallback<MemberEntity> callback;
    /**
     * Checks run in order: status must be ISSUE, then the validity period. A failure shows an
     * error and keeps the dialog open. After both pass, the dialog is closed even when no callback
     * is set.
     */
    private void returnResult(MemberEntity selected) {
        if (selected.getStatus() != MType.MemberState.ISSUE) {
            getUIView().showErrorMsg(String.format("该会员状态为[%s]状态，不可使用", MType.MemberState.getName(selected.getStatus())));
            return;
        }
        if (!selected.checkPeriodValidity()) {
            getUIView().showErrorMsg("该会员已过期，不可使用");
            return;
        }
        dismissAllowingStateLoss();
        if (callback == null) {
            return;
        }
        callback.onCompleted(selected);
    }

    private MemberPresenter memberPresenter;

    private void confirmLoginMember(String barcode) {
        if (TextUtils.isEmpty(barcode)) {
            // The prompt covers both typed card numbers and dynamic codes, since either can reach
            // this method.
            getUIView().showMsg("请扫描或手动输入卡号/动态码");
            return;
        }
        // Every ';' and '?' is stripped, e.g. ";8800123?" becomes "8800123".
        final String validBarcode = barcode.replace(";", "").replace("?", "");
        memberPresenter.getMember(validBarcode, CTX.get().getMerId(), CTX.get().getStoreNo())
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<ResultMemberEntity>() {

                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(ResultMemberEntity memberEntity) {
                        // With two or more matches the cashier picks one; a single match is taken
                        // as element 0.
                        if (memberEntity.getData() != null && memberEntity.getData().size() > 1) {
                            MemberSelectDialog.start(getChildFragmentManager(), memberEntity, selected -> returnResult(selected));
                            return;
                        }
                        returnResult(memberEntity.getData().get(0));
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Unlike success, a failed lookup leaves the input and dialog in place for
                        // another attempt.
                        getUIView().showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        getUIView().dismissLoading();
                    }
                });
    }

    public void setCallback(SimpleCallback<MemberEntity> callback) {
        this.callback = callback;
    }
}
