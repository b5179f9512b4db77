/*
 * Dialog that binds a stored-value card to a member. It shows the member's info, takes a scanned
 * or typed card number and a password, and sends them with the member's card number through
 * MemberUserPresenter. On success it closes and posts update_member_func_info on the event bus so
 * listeners can refresh. On failure it shows the error message and stays open for another try.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.MemberUserPresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogBindValueCardBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class BindValueCardDialog extends BasicBindingDialogFragment<DialogBindValueCardBinding> {
    private MemberEntity member;
    private MemberUserPresenter memberUserPresenter;

    /**
     * The member must be set before the dialog is shown. initData passes it to the info view, and
     * the confirm click calls getHykh on it, so a null member would throw there.
     */
    public static void start(FragmentManager fm, MemberEntity member) {
        BindValueCardDialog bindValueCardDialog = new BindValueCardDialog();
        bindValueCardDialog.member = member;
        bindValueCardDialog.showSingle(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_bind_value_card);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("绑定储值卡");
        navigationbar.setTitleTextViewShow(true);
        setWidth(530);
        memberUserPresenter = new MemberUserPresenter();
        binding.memberInfoView.updateUI(member);
    }

    @Override
    public void bindListener() {
        binding.btnCancel.setOnClickListener(view -> dismissAllowingStateLoss());

        // The card-number field is monitored as scanner input with a 2000 limit-frequency setting,
        // and tapping it still brings up the keyboard.
        ScanCodeUtil.create()
                .setLimitFreqTime(2000)
                .setClickShowKeyboard(true)
                .monitor(binding.etValueCardNo);
        binding.btnConfirm.setOnClickListener(view -> {
            FastClickCheck.check(view);

            // Both inputs are trimmed before sending, and bindLife is given this dialog so the
            // request follows its lifetime.
            memberUserPresenter.bindValueCard(
                            member.getHykh(),
                            binding.etValueCardNo.getText().toString().trim(),
                            binding.etBindCardPassword.getText().toString().trim()
                    ).bindLife(BindValueCardDialog.this)
                    .toAsyncSubscribe(new XSubscribe<Boolean>() {
                        @Override
                        public void onXSubscribe(Disposable d) {
                            getUIView().showLoading();
                        }

                        @Override
                        public void onXNext(Boolean result) {
                            // Loading is cleared first, then the dialog closes, and only after
                            // that is the refresh event posted.
                            getUIView().dismissLoading();
                            getUIView().showMsg("绑卡成功");
                            dismissAllowingStateLoss();
                            EventBusUtil.post("update_member_func_info");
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
