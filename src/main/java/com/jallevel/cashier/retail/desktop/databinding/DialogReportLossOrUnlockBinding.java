/*
 * Holds typed references to the six views of the report-loss-or-unlock dialog: two ButtonViews, a
 * CountDownTimerButton, two ClearEditTexts and a MemberShowView. It also offers static factories
 * for the binding. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to deprecated overloads, which call ViewDataBinding with
 * R.layout.dialog_report_loss_or_unlock. A concrete subclass supplies the views through the
 * protected constructor, and the fields never change after that.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.CountDownTimerButton;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.widget.MemberShowView;

public abstract class DialogReportLossOrUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnCancel;

  @NonNull
  public final CountDownTimerButton btnCode;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final MemberShowView memberInfoView;

  protected DialogReportLossOrUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnCancel, CountDownTimerButton btnCode, ButtonView btnConfirm,
      ClearEditText etCode, ClearEditText etPhone, MemberShowView memberInfoView) {
    // _localFieldCount is the number of observable fields the base class will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCode = btnCode;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.memberInfoView = memberInfoView;
  }

  @NonNull
  public static DialogReportLossOrUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportLossOrUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportLossOrUnlockBinding>inflateInternal(inflater, R.layout.dialog_report_loss_or_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportLossOrUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportLossOrUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<DialogReportLossOrUnlockBinding>inflateInternal(inflater, R.layout.dialog_report_loss_or_unlock, null, false, component);
  }

  public static DialogReportLossOrUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportLossOrUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_report_loss_or_unlock.
    return (DialogReportLossOrUnlockBinding)bind(component, view, R.layout.dialog_report_loss_or_unlock);
  }
}
