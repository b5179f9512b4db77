/*
 * Changes a member's password after SMS verification. The phone field starts with the member's
 * phone, but send-code and confirm both read the field text, so an edited number is the one used.
 * Confirm wraps SmsVerReq (phone plus code) and the new password into a synchronous updatePassword
 * call inside XObservable.create. Loading shows while it runs and the dialog closes on success.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.config.RetailType;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.req.SmsVerReq;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.CommonPresenter;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.MemberUserPresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogUpdatePasswordBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.security.SecureRandom;

public class UpdatePasswordDialog extends BasicBindingDialogFragment<DialogUpdatePasswordBinding> {

    private MemberEntity member;
    private CommonPresenter commonPresenter;
    private MemberUserPresenter memberUserPresenter;

    public static void start(FragmentManager fragmentManager, MemberEntity member) {
        UpdatePasswordDialog dialog = new UpdatePasswordDialog();
        dialog.member = member;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_update_password);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("修改密码");
        navigationbar.setTitleTextViewShow(true);
        setWidth(530);

        commonPresenter = new CommonPresenter();
        memberUserPresenter = new MemberUserPresenter();
        binding.memberInfoView.updateUI(member);
        binding.etPhone.setText(member.getLxdh());
    }

    @Override
    public void bindListener() {
        binding.btnCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        // random numeric password in [0, 999999]
        binding.btnGenPassword.setOnClickListener(v -> {
            // The number is not zero-padded. A draw of 42 becomes "42", so the length varies from
            // one to six digits.
            binding.etNewPassword.setText(String.valueOf(new SecureRandom().nextInt(1000000)));
        });

        binding.btnCode.setOnClickListener(view -> {
            // Sends an MEMBER_EDIT-type code to whatever number is in the phone field, not
            // necessarily the member's stored phone.
            commonPresenter.sendValidateCode(binding.etPhone.getText().toString().trim(), RetailType.ValidateCodeType.MEMBER_EDIT)
                    .bindLife(this)
                    .toAsyncSubscribe(new XSubscribe<Boolean>() {
                        @Override
                        public void onXSubscribe(Disposable disposable) {
                            getUIView().showLoading();
                        }

                        @Override
                        public void onXNext(Boolean aBoolean) {
                            // The timer starts only on success, so a failed send can be retried
                            // immediately.
                            binding.btnCode.startTimer();
                            getUIView().dismissLoading();
                            getUIView().showMsg("发送验证码成功");
                        }

                        @Override
                        public void onXError(Throwable e) {
                            getUIView().dismissLoading();
                            getUIView().showErrorMsg(e.getMessage());
                        }
                    });
        });

        binding.btnConfirm.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // No local check of the code or password happens here. The lambda's return value, the
            // result of updatePassword, becomes the Boolean passed to onXNext.
            XObservable.create(() -> {
                SmsVerReq req = new SmsVerReq();
                req.setPhone(binding.etPhone.getText().toString().trim());
                req.setCode(binding.etCode.getText().toString().trim());

                // Unlike the card-loss calls, this one takes the store number before the device
                // number. The password goes out trimmed, with no empty or length check.
                return memberUserPresenter.updatePassword(member.getHykh(), binding.etNewPassword.getText().toString().trim(),
                                CTX.get().getStoreNo(), CTX.get().getCashDevNo(), req)
                        .toSyncSubscribe(true);
            }).bindLife(this)
            .toAsyncSubscribe(new XSubscribe<Boolean>() {
                @Override
                public void onXSubscribe(Disposable disposable) {
                    getUIView().showLoading();
                }

                @Override
                public void onXNext(Boolean aBoolean) {
                    getUIView().dismissLoading();
                    getUIView().showMsg("操作成功");
                    dismissAllowingStateLoss();
                }

                @Override
                public void onXError(Throwable e) {
                    getUIView().dismissLoading();
                    getUIView().showErrorMsg(e.getMessage());
                }
            });
        });
    }
}
