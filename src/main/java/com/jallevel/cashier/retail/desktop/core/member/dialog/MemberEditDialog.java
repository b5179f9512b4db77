/*
 * Edits an existing member: updateUI copies the MemberEntity given to start into the form, and
 * onClickSave builds a MemberEditReq from the form and sends it through MemberUserPresenter.
 * Changing the phone is optional. Checking cbEdit reveals the new-phone and SMS-code rows, the
 * code button asks CommonPresenter to send a code to the new number, and save then attaches an
 * SmsVerReq and submits the new number. The effect checkbox stands for the fixed far expiry and
 * dims the date field. A successful save dismisses the dialog and posts "update_member_func_info"
 * on the event bus.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.config.RetailType;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.req.MemberEditReq;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.req.SmsVerReq;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.CommonPresenter;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.MemberUserPresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogMemberEditBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dialog.DateTimePickerDialog;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class MemberEditDialog extends BasicBindingDialogFragment<DialogMemberEditBinding> {
    /**
     * Set by start before showing; updateUI and onClickSave both read it, so the dialog needs a
     * non-null member.
     */
    private MemberEntity member;
    private MemberUserPresenter presenter;
    private CommonPresenter commonPresenter;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_member_edit);
    }

    public static void start(FragmentManager fm, MemberEntity member) {
        MemberEditDialog fragment = new MemberEditDialog();
        fragment.member = member;
        fragment.showSingle(fm);
    }

    @Override
    public void initData() {
        super.setWidth(555);
        navigationbar.setTitle("会员修改");
        navigationbar.setTitleTextViewShow(true);
        navigationbar.setBottomLineViewShow(true);
        presenter = new MemberUserPresenter();
        commonPresenter = new CommonPresenter();

        updateUI();
    }

    @Override
    public void bindListener() {
        binding.setEvent(this);
        // A checked box means the fixed far expiry, so the date field is drawn at 40% opacity;
        // unchecking restores full opacity.
        binding.cbEffectType.setOnCheckedChangeListener((buttonView, isChecked) ->
                binding.selectBtnEffectTime.setAlpha(isChecked ? 0.4f : 1f));
        // Both rows toggle together; onClickSave reads the same checkbox to decide whether to send
        // an SmsVerReq and which phone field to submit.
        binding.cbEdit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.contentNewPhone.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            binding.contentSmsCode.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        // Sends the code to the trimmed new-phone text with the MEMBER_EDIT type. The button's
        // countdown starts only after the request succeeds; on failure only the error is shown.
        binding.btnValidateCode.setOnClickListener(view -> {
            FastClickCheck.check(view);
            String phone = binding.etNewPhone.getText().toString().trim();
            commonPresenter.sendValidateCode(phone, RetailType.ValidateCodeType.MEMBER_EDIT)
                    .bindLife(this)
                    .toAsyncSubscribe(new XSubscribe<Boolean>() {
                        @Override
                        public void onXSubscribe(Disposable d) {
                            getUIView().showLoading("获取中");
                        }

                        @Override
                        public void onXNext(Boolean aBoolean) {
                            getUIView().dismissLoading();
                            getUIView().showMsg("获取验证码成功");
                            binding.btnValidateCode.startTimer();
                        }

                        @Override
                        public void onXError(Throwable e) {
                            getUIView().dismissLoading();
                            getUIView().showErrorMsg(e.getMessage());
                        }
                    });
        });
    }

    private void updateUI() {
        binding.etCardNo.setText(member.getHykh());
        binding.etName.setText(member.getXm());
        // Xb "0" selects female and any other value, including null, selects male. Saving maps
        // male back to "1", so an unrecognised value is written as "1".
        binding.rgSex.check("0".equals(member.getXb()) ? R.id.rb_female : R.id.rb_male);
        binding.selectBtnBirthday.setText(member.getBirthday());

        // Yxrq "0" means a concrete expiry taken from Yxdtime, with the box unchecked; any other
        // value checks the box and shows the fixed far date in place of Yxdtime.
        if ("0".equals(member.getYxrq())) {
            binding.selectBtnEffectTime.setText(member.getYxdtime());
            binding.cbEffectType.setChecked(false);
        } else {
            binding.selectBtnEffectTime.setText("2099-12-31");
            binding.cbEffectType.setChecked(true);
        }

        binding.etPhone.setText(member.getLxdh());
        // Visibility is also set directly here, so the rows match cbEdit's state even if its
        // change listener never fires.
        binding.contentNewPhone.setVisibility(binding.cbEdit.isChecked() ? View.VISIBLE : View.GONE);
        binding.contentSmsCode.setVisibility(binding.cbEdit.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * Not called within this class; the dialog is handed to the binding as its event object in
     * bindListener. The picker cannot go past the current time, and the picked day replaces the
     * birthday text.
     */
    public void onClickSelectBirthday(View view) {
        FastClickCheck.check(view);
        new DateTimePickerDialog.Builder()
                .setTitle("会员生日选择")
                .setPickerType(DateTimePickerDialog.TYPE_DATE)
                .setDateFormat("yyyy-MM-dd")
                .setMaxTime(DateUtils.getCurrentTime())
                .setCallback((startTime, startText, endTime, endText) -> binding.selectBtnBirthday.setText(startText))
                .build(getContext())
                .show();
    }

    /**
     * The format carries a fixed end-of-day time, so the stored text is the picked day followed by
     * 23:59:59. Picking a date also unchecks the far-expiry box, and its listener then restores
     * full opacity.
     */
    public void onClickSelectEffectTime(View view) {
        FastClickCheck.check(view);
        new DateTimePickerDialog.Builder()
                .setTitle("会员到期选择")
                .setPickerType(DateTimePickerDialog.TYPE_DATE)
                .setDateFormat("yyyy-MM-dd 23:59:59")
                .setCallback((startTime, startText, endTime, endText) -> {
                    binding.cbEffectType.setChecked(false);
                    binding.selectBtnEffectTime.setText(startText);
                }).build(getContext())
                .show();
    }

    public void onClickCancel(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * The request is built inside XObservable.create from the form as it stands when the chain
     * runs. updateMember then runs synchronously within the same chain, so one subscriber handles
     * both steps.
     */
    public void onClickSave(View view) {
        FastClickCheck.check(view);
        XObservable.create(() -> {
                    //校验短信验证码
                    SmsVerReq verReq;
                    // Only a checked cbEdit produces an SmsVerReq with the new phone and code;
                    // otherwise the request carries null and the existing phone is sent again.
                    if (binding.cbEdit.isChecked()) {
                        verReq = new SmsVerReq();
                        verReq.setPhone(binding.etNewPhone.getText().toString().trim());
                        verReq.setCode(binding.etSmsCode.getText().toString().trim());
                    } else {
                        verReq = null;
                    }
                    MemberEditReq editReq = new MemberEditReq();
                    editReq.setSmsVer(verReq);
                    editReq.setHykh(member.getHykh());
                    editReq.setXm(binding.etName.getText().toString().trim());
                    editReq.setXb(binding.rgSex.getCheckedRadioButtonId() == R.id.rb_male ? "1" : "0");
                    editReq.setBirthday(binding.selectBtnBirthday.getText().toString().trim());
                    // Yxdtime is always taken from the field text. With the box checked this is
                    // normally the fixed far date, but a date picked before checking the box stays
                    // in the field and is sent as it is.
                    editReq.setYxrq(binding.cbEffectType.isChecked() ? "1" : "0");
                    editReq.setYxdtime(binding.selectBtnEffectTime.getText().toString().trim());
                    editReq.setLxdh(binding.cbEdit.isChecked()
                            ? binding.etNewPhone.getText().toString().trim()
                            : binding.etPhone.getText().toString().trim());
                    return editReq;
                })
                .to(req -> presenter.updateMember(req).toSyncSubscribe(true))
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    // On success the loading view is closed, a message is shown, the dialog is
                    // dismissed and the event is posted; on error the dialog stays open with the
                    // form intact.
                    @Override
                    public void onXNext(Boolean aBoolean) {
                        getUIView().dismissLoading();
                        getUIView().showMsg("保存成功");
                        dismissAllowingStateLoss();
                        EventBusUtil.post("update_member_func_info");
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }
}
