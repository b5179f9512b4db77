/*
 * Declares handles for the twelve identified views of the dialog_update_password layout: edit
 * fields, labels, buttons including a CountDownTimerButton, a MemberShowView and a plain View. It
 * also provides the static methods that produce a binding for that layout. Overloads without a
 * component default to DataBindingUtil.getDefaultComponent() and forward to the ones that take it,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.dialog_update_password. A
 * subclass resolves the views and passes them through the protected constructor, after which the
 * fields are fixed.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.widget.MemberShowView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.CountDownTimerButton;

public abstract class DialogUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnCancel;

  @NonNull
  public final CountDownTimerButton btnCode;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final ButtonView btnGenPassword;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etNewPassword;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * Typed as a bare View, so only View methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MemberShowView memberInfoView;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvNewPasswordLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  /**
   * Parameters come in alphabetical order of field name, so the subclass must match each view to
   * its position. Swapping two parameters of the same type, such as etCode and etPhone, would
   * compile but point the fields at the wrong views.
   */
  protected DialogUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView btnCancel, CountDownTimerButton btnCode,
      ButtonView btnConfirm, ButtonView btnGenPassword, ClearEditText etCode,
      ClearEditText etNewPassword, ClearEditText etPhone, View line, MemberShowView memberInfoView,
      TextView tvCodeLabel, TextView tvNewPasswordLabel, TextView tvPhoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCode = btnCode;
    this.btnConfirm = btnConfirm;
    this.btnGenPassword = btnGenPassword;
    this.etCode = etCode;
    this.etNewPassword = etNewPassword;
    this.etPhone = etPhone;
    this.line = line;
    this.memberInfoView = memberInfoView;
    this.tvCodeLabel = tvCodeLabel;
    this.tvNewPasswordLabel = tvNewPasswordLabel;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  @NonNull
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, the same path the other non-deprecated entry points
    // take.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdatePasswordBinding>inflateInternal(inflater, R.layout.dialog_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller owns placing the returned root
    // view.
    return ViewDataBinding.<DialogUpdatePasswordBinding>inflateInternal(inflater, R.layout.dialog_update_password, null, false, component);
  }

  public static DialogUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, so the cast holds
    // when view is a root inflated from dialog_update_password.
    return (DialogUpdatePasswordBinding)bind(component, view, R.layout.dialog_update_password);
  }
}
