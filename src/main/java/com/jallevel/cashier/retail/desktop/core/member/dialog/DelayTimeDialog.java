/*
 * Dialog that extends a member's validity. It shows the member's info, lets the user pick a new
 * expiry date, and sends the member's card number, an effect-type flag from a checkbox and the
 * picked date through MemberUserPresenter. On success it closes and posts update_member_func_info
 * so listeners refresh. On failure it shows the error message and stays open.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.MemberUserPresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogDelayTimeBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dialog.DateTimePickerDialog;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class DelayTimeDialog extends BasicBindingDialogFragment<DialogDelayTimeBinding> {
    private MemberEntity member;
    private MemberUserPresenter memberUserPresenter;

    /**
     * The member must be set before showing, because initData passes it to the info view and the
     * confirm click calls getHykh on it.
     */
    public static void start(FragmentManager fm, MemberEntity member) {
        DelayTimeDialog delayTimeDialog = new DelayTimeDialog();
        delayTimeDialog.member = member;
        delayTimeDialog.showSingle(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_delay_time);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("会员延期");
        navigationbar.setTitleTextViewShow(true);
        setWidth(530);
        binding.memberInfoView.updateUI(member);
        memberUserPresenter = new MemberUserPresenter();
    }

    @Override
    public void bindListener() {
        binding.btnCancel.setOnClickListener(view -> dismissAllowingStateLoss());
        binding.selectBtnValidDate.setOnClickListener(view -> {
            FastClickCheck.check(view);
            // A new picker is built on every click, unlike the cached picker in the record dialog.
            // The format string ends with a fixed 23:59:59 instead of time pattern letters, so the
            // button reads as the chosen day's last second.
            new DateTimePickerDialog.Builder()
                    .setTitle("选择会员到期时间")
                    .setPickerType(DateTimePickerDialog.TYPE_DATE)
                    .setDateFormat("yyyy-MM-dd 23:59:59")
                    .setCallback(((startTime, date, endTime, endDate) -> {
                        binding.selectBtnValidDate.setText(date);
                    }))
                    .build(getContext())
                    .show();
        });
        binding.btnConfirm.setOnClickListener(view -> {
            FastClickCheck.check(view);
            // A checked checkbox sends "1" and an unchecked one sends "0". The date is read back
            // from the button's own text rather than kept in a field.
            memberUserPresenter.delayTime(
                            member.getHykh(),
                            binding.cbEffectType.isChecked() ? "1" : "0",
                            binding.selectBtnValidDate.getText().toString().trim()
                    ).bindLife(DelayTimeDialog.this)
                    .toAsyncSubscribe(new XSubscribe<Boolean>() {
                        @Override
                        public void onXSubscribe(Disposable d) {
                            getUIView().showLoading();
                        }

                        @Override
                        public void onXNext(Boolean result) {
                            // Loading is cleared before closing, and the refresh event is posted
                            // only after the dialog is dismissed.
                            getUIView().dismissLoading();
                            getUIView().showMsg("操作成功");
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
