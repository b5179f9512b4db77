/*
 * Replaces a member's card after a verification code check. start stores the MemberEntity, and
 * initData uses it to fill the info view and phone field. The code button asks CommonPresenter to
 * send a MEMBER_CARD_CHANGE code to getLxdh and starts the button's countdown on success. Confirm
 * validates the entered code for the same number and type, then calls changeCard with getHykh, the
 * new card number and the CTX store and device numbers. On success it closes and broadcasts the
 * new card number.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.config.RetailType;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.CommonPresenter;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.MemberUserPresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogReCardOrChangeBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class ReCardOrChangeDialog extends BasicBindingDialogFragment<DialogReCardOrChangeBinding> {

    private MemberUserPresenter memberUserPresenter;
    private CommonPresenter commonPresenter;

    /**
     * Set only by start; initData and both click handlers read it, so it must be non-null before
     * the dialog is shown.
     */
    private MemberEntity member;

    public static void start(FragmentManager fragmentManager, MemberEntity memberEntity) {
        ReCardOrChangeDialog dialog = new ReCardOrChangeDialog();
        dialog.member = memberEntity;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_re_card_or_change);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("补卡/换卡");
        navigationbar.setTitleTextViewShow(true);

        setWidth(530);

        commonPresenter = new CommonPresenter();
        memberUserPresenter = new MemberUserPresenter();

        binding.memberInfoView.updateUI(member);
        // The field is only prefilled. Both code calls read member.getLxdh() directly, so editing
        // this field does not change where the code is sent or which number is checked.
        binding.etPhone.setText(member.getLxdh());
    }

    @Override
    public void bindListener() {
        binding.btnCancel.setOnClickListener(view -> dismissAllowingStateLoss());
        binding.btnCode.setOnClickListener(view -> {
            FastClickCheck.check(view);
            commonPresenter.sendValidateCode(member.getLxdh(), RetailType.ValidateCodeType.MEMBER_CARD_CHANGE)
                    .bindLife(this)
                    .toAsyncSubscribe(new XSubscribe<Boolean>() {
                        @Override
                        public void onXSubscribe(Disposable d) {
                            getUIView().showLoading();
                        }

                        @Override
                        public void onXNext(Boolean aBoolean) {
                            // The countdown starts only after a successful send, so a failed send
                            // leaves the button available for another try.
                            binding.btnCode.startTimer();
                            getUIView().dismissLoading();
                            getUIView().showMsg("获取验证码成功");
                        }

                        @Override
                        public void onXError(Throwable e) {
                            getUIView().dismissLoading();
                            getUIView().showErrorMsg(e.getMessage());
                        }
                    });
        });
        binding.btnConfirm.setOnClickListener(view -> {
            FastClickCheck.check(view);
            // Send and validate use the same phone number and code type; the validation only lines
            // up if both match. changeCard runs in the lambda given to to() once validateCode
            // yields, and toSyncSubscribe(true) runs it in place. Both requests therefore sit
            // under the single subscription and loading indicator below.
            commonPresenter.validateCode(member.getLxdh(),
                    binding.etCode.getText().toString().trim(), RetailType.ValidateCodeType.MEMBER_CARD_CHANGE)
                    .to(aBoolean -> memberUserPresenter.changeCard(member.getHykh(),
                            binding.etNewCardNo.getText().toString().trim(),
                            CTX.get().getStoreNo(), CTX.get().getCashDevNo()).toSyncSubscribe(true))
                    .bindLife(this)
                    .toAsyncSubscribe(new XSubscribe<Boolean>() {
                        @Override
                        public void onXSubscribe(Disposable d) {
                            getUIView().showLoading();
                        }

                        @Override
                        public void onXNext(Boolean aBoolean) {
                            getUIView().dismissLoading();
                            getUIView().showMsg("操作成功");
                            dismissAllowingStateLoss();
                            // The payload is the trimmed new card number read from the field, so
                            // listeners get the card that was just assigned.
                            EventBusUtil.post("update_member_func_info", binding.etNewCardNo.getText().toString().trim());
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
