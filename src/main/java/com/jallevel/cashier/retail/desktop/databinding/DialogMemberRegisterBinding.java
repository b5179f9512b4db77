/*
 * Gives typed access to the member registration form in the dialog_member_register layout. The
 * form has text fields named for card number, phone, cost password, name, recommendation and
 * cashier, a sex radio group, an effect-type check box, two select buttons and three action
 * buttons. Alongside the views it carries one bindable variable, the MemberRegisterDialog that
 * receives the clicks; the concrete subclass implements setEvent to store it and schedule a
 * rebind. The static inflate methods build the view tree from the layout and bind wraps an
 * existing one, and the overloads that lack a component argument pass DataBindingUtil's default
 * component along.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.dialog.MemberRegisterDialog;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class DialogMemberRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvCancel;

  @NonNull
  public final ButtonView bvGenPassword;

  @NonNull
  public final ButtonView bvRegister;

  @NonNull
  public final CheckBox cbEffectType;

  @NonNull
  public final ClearEditText etCardNo;

  @NonNull
  public final ClearEditText etCashier;

  @NonNull
  public final ClearEditText etCostPassword;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etRecommendation;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final SelectButton selectBtnBirthday;

  @NonNull
  public final SelectButton selectBtnEffectTime;

  /**
   * Holds the handler object whose methods the click listeners call; it is null until setEvent
   * runs, and clicks made while it is null do nothing.
   */
  @Bindable
  protected MemberRegisterDialog mEvent;

  /**
   * The subclass passes every view already located in the layout; the references are final, so
   * they stay the same views for the binding's lifetime.
   */
  protected DialogMemberRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView bvCancel, ButtonView bvGenPassword, ButtonView bvRegister,
      CheckBox cbEffectType, ClearEditText etCardNo, ClearEditText etCashier,
      ClearEditText etCostPassword, ClearEditText etName, ClearEditText etPhone,
      ClearEditText etRecommendation, RadioButton rbFemale, RadioButton rbMale, RadioGroup rgSex,
      SelectButton selectBtnBirthday, SelectButton selectBtnEffectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvCancel = bvCancel;
    this.bvGenPassword = bvGenPassword;
    this.bvRegister = bvRegister;
    this.cbEffectType = cbEffectType;
    this.etCardNo = etCardNo;
    this.etCashier = etCashier;
    this.etCostPassword = etCostPassword;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRecommendation = etRecommendation;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.selectBtnBirthday = selectBtnBirthday;
    this.selectBtnEffectTime = selectBtnEffectTime;
  }

  /**
   * Returns whatever setEvent last stored, or null if it was never called.
   */
  @Nullable
  public MemberRegisterDialog getEvent() {
    return mEvent;
  }

  /**
   * The implementation stores the handler in mEvent, marks it as changed and schedules a rebind.
   */
  public abstract void setEvent(@Nullable MemberRegisterDialog event);

  @NonNull
  public static DialogMemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMemberRegisterBinding>inflateInternal(inflater, R.layout.dialog_member_register, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view and gives it layout
    // parameters.
    return ViewDataBinding.<DialogMemberRegisterBinding>inflateInternal(inflater, R.layout.dialog_member_register, null, false, component);
  }

  public static DialogMemberRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_member_register layout.
    return (DialogMemberRegisterBinding)bind(component, view, R.layout.dialog_member_register);
  }
}
