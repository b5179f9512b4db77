/*
 * Declares the view holder for the member edit dialog layout, with its views as final fields and a
 * bindable MemberEditDialog handler whose click methods the subclass calls. Instances come only
 * from the static inflate and bind factories. Each factory passes this layout's resource id to the
 * data binding inflate or bind call. The subclass implements setEvent and the rebind cycle.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.dialog.MemberEditDialog;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.CountDownTimerButton;

public abstract class DialogMemberEditBinding extends ViewDataBinding {
  @NonNull
  public final CountDownTimerButton btnValidateCode;

  @NonNull
  public final ButtonView bvCancel;

  @NonNull
  public final ButtonView bvSave;

  @NonNull
  public final CheckBox cbEdit;

  @NonNull
  public final CheckBox cbEffectType;

  @NonNull
  public final LinearLayout contentNewPhone;

  @NonNull
  public final LinearLayout contentSmsCode;

  @NonNull
  public final ClearEditText etCardNo;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ClearEditText etNewPhone;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etSmsCode;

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
   * Set through the subclass's setEvent; the click callbacks read it at click time, and while it
   * is null, clicks do nothing.
   */
  @Bindable
  protected MemberEditDialog mEvent;

  /**
   * Parameters follow alphabetical field order, and many share a type (five ClearEditText, two
   * ButtonView, two CheckBox, two SelectButton). The subclass's argument order is therefore the
   * only thing tying each field to the right view.
   */
  protected DialogMemberEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownTimerButton btnValidateCode, ButtonView bvCancel, ButtonView bvSave, CheckBox cbEdit,
      CheckBox cbEffectType, LinearLayout contentNewPhone, LinearLayout contentSmsCode,
      ClearEditText etCardNo, ClearEditText etName, ClearEditText etNewPhone,
      ClearEditText etPhone, ClearEditText etSmsCode, RadioButton rbFemale, RadioButton rbMale,
      RadioGroup rgSex, SelectButton selectBtnBirthday, SelectButton selectBtnEffectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnValidateCode = btnValidateCode;
    this.bvCancel = bvCancel;
    this.bvSave = bvSave;
    this.cbEdit = cbEdit;
    this.cbEffectType = cbEffectType;
    this.contentNewPhone = contentNewPhone;
    this.contentSmsCode = contentSmsCode;
    this.etCardNo = etCardNo;
    this.etName = etName;
    this.etNewPhone = etNewPhone;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.selectBtnBirthday = selectBtnBirthday;
    this.selectBtnEffectTime = selectBtnEffectTime;
  }

  public abstract void setEvent(@Nullable MemberEditDialog event);

  @Nullable
  public MemberEditDialog getEvent() {
    return mEvent;
  }

  @NonNull
  public static DialogMemberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new root is added to the parent
    // or the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding already holds every view, so its fields can be used before the first
    // rebind pass runs.
    return ViewDataBinding.<DialogMemberEditBinding>inflateInternal(inflater, R.layout.dialog_member_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMemberEditBinding>inflateInternal(inflater, R.layout.dialog_member_edit, null, false, component);
  }

  @NonNull
  public static DialogMemberEditBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; the view passed in must be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMemberEditBinding)bind(component, view, R.layout.dialog_member_edit);
  }
}
