/*
 * Collects a new member's details and submits them through MemberUserPresenter. The binding gets
 * this dialog as its event target, and the public onClick methods serve as button handlers. Two
 * date pickers fill the birthday and expiry buttons, and a checkbox dims or restores the expiry
 * button. The register handler reads every field, shows a loading state, then either shows a
 * success message and closes or shows the error message. presenter is created in initData, so
 * registration depends on initData having run first.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.MemberUserPresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogMemberRegisterBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dialog.DateTimePickerDialog;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.simplerx.XSubscribe;

import java.security.SecureRandom;

import io.reactivex.rxjava3.disposables.Disposable;

public class MemberRegisterDialog extends BasicBindingDialogFragment<DialogMemberRegisterBinding> {

    /**
     * Created in initData and used only by onClickRegister; it is null until initData runs.
     */
    private MemberUserPresenter presenter;

    /**
     * Builds a fresh dialog with no arguments, so every field starts empty, and shows it through
     * showSingle.
     */
    public static void start(FragmentManager fragmentManager){
        MemberRegisterDialog dialog = new MemberRegisterDialog();
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_member_register);
    }

    @Override
    public void initData() {
        super.setWidth(555);
        navigationbar.setTitle("会员注册");
        navigationbar.setTitleTextViewShow(true);
        navigationbar.setBottomLineViewShow(true);

        presenter = new MemberUserPresenter();
    }

    @Override
    public void bindListener() {
        // No listener is set in this class for the onClick methods below, so they are reached only
        // through this binding variable.
        binding.setEvent(this);
        binding.cbEffectType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked sets the expiry button to 40% opacity and unchecked restores full opacity.
            // Only its look changes: the button stays clickable, and picking a date unchecks the
            // box again.
            binding.selectBtnEffectTime.setAlpha(isChecked?0.4f:1.0f);
        });
    }

    public void onClickSelectBirthday(View view){
        FastClickCheck.check(view);
        // setMaxTime(current time) keeps the birthday from being later than now. The result is
        // written as plain yyyy-MM-dd text, which onClickRegister later reads back from the
        // button.
        new DateTimePickerDialog.Builder()
                .setTitle("会员生日选择")
                .setPickerType(DateTimePickerDialog.TYPE_DATE)
                .setDateFormat("yyyy-MM-dd")
                .setMaxTime(DateUtils.getCurrentTime())
                .setCallback((time, dateText, time2, dateText2) -> binding.selectBtnBirthday.setText(dateText))
                .build(getContext()).show();
    }

    public void onClickSelectEffectTime(View view){
        FastClickCheck.check(view);

        // In this pattern "23:59:59" holds no pattern letters, so it is copied literally. The
        // expiry text is the chosen day followed by 23:59:59, marking the end of that day.
        new DateTimePickerDialog.Builder()
                .setTitle("会员到期选择")
                .setPickerType(DateTimePickerDialog.TYPE_DATE)
                .setDateFormat("yyyy-MM-dd 23:59:59")
                .setCallback((time, dateText, time2, dateText2) -> {
                    // Choosing an explicit date unchecks the effect-type box, so onClickRegister
                    // sends 0 together with that date.
                    binding.cbEffectType.setChecked(false);
                    binding.selectBtnEffectTime.setText(dateText);
                })
                .build(getContext()).show();
    }

    public void onClickGenPassword(View view){
        FastClickCheck.check(view);
        // nextInt(1000000) yields 0 to 999999, and String.valueOf adds no padding. A draw of 4271
        // puts "4271" in the field, which is four digits, not six.
        binding.etCostPassword.setText(String.valueOf(new SecureRandom().nextInt(1000000)));
    }

    public void onClickCancel(View view){
        dismissAllowingStateLoss();
    }

    public void onClickRegister(View view){
        FastClickCheck.check(view);
        // All text is trimmed and sent without validation here, so empty fields go through as
        // empty strings. Sex is 1 only when rb_male is checked; any other state, including no
        // choice, sends 0. The four null arguments fill slots this form does not collect.
        presenter.registerMember(
                binding.etName.getText().toString().trim(),
                binding.etCardNo.getText().toString().trim(),
                binding.etCostPassword.getText().toString().trim(),
                binding.rgSex.getCheckedRadioButtonId()==R.id.rb_male?1:0,
                null,
                binding.etPhone.getText().toString().trim(),
                null,
                binding.selectBtnBirthday.getText().toString().trim(),
                binding.cbEffectType.isChecked()?1:0,
                binding.selectBtnEffectTime.getText().toString().trim(),
                null,
                null,
                binding.etRecommendation.getText().toString().trim(),
                binding.etCashier.getText().toString().trim()
        ).bindLife(this)
        .toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(Boolean aBoolean) {
                // Loading is cleared before the message and before dismissal, so the indicator
                // does not outlive the dialog.
                getUIView().dismissLoading();
                getUIView().showMsg("注册成功");
                dismissAllowingStateLoss();
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

}
