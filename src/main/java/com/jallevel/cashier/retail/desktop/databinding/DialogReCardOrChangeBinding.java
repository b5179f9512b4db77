/*
 * Gives typed access to the views of the dialog_re_card_or_change layout, along with the static
 * entry points that create a binding for it. The inflate overloads inflate that layout and return
 * its binding, while bind wraps a view tree that is already inflated. The overloads without a
 * component forward to the ones that take one, passing DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views through the protected constructor, so each field is set exactly
 * once.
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

public abstract class DialogReCardOrChangeBinding extends ViewDataBinding {
  /**
   * All eleven view fields are final and marked non-null, and they are filled only by the
   * constructor, so callers can use them directly without lookups.
   */
  @NonNull
  public final ButtonView btnCancel;

  @NonNull
  public final CountDownTimerButton btnCode;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etNewCardNo;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final View line;

  @NonNull
  public final MemberShowView memberInfoView;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvNewCardNoLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields tracked.
   * The view parameters are in alphabetical field order, so a subclass must pass its views in that
   * same order.
   */
  protected DialogReCardOrChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnCancel, CountDownTimerButton btnCode, ButtonView btnConfirm,
      ClearEditText etCode, ClearEditText etNewCardNo, ClearEditText etPhone, View line,
      MemberShowView memberInfoView, TextView tvCodeLabel, TextView tvNewCardNoLabel,
      TextView tvPhoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCode = btnCode;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etNewCardNo = etNewCardNo;
    this.etPhone = etPhone;
    this.line = line;
    this.memberInfoView = memberInfoView;
    this.tvCodeLabel = tvCodeLabel;
    this.tvNewCardNoLabel = tvNewCardNoLabel;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogReCardOrChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReCardOrChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReCardOrChangeBinding>inflateInternal(inflater, R.layout.dialog_re_card_or_change, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the XML root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static DialogReCardOrChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReCardOrChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReCardOrChangeBinding>inflateInternal(inflater, R.layout.dialog_re_card_or_change, null, false, component);
  }

  /**
   * The view should be the root of an inflated dialog_re_card_or_change tree, because the result
   * is cast to this type.
   */
  @NonNull
  public static DialogReCardOrChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReCardOrChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReCardOrChangeBinding)bind(component, view, R.layout.dialog_re_card_or_change);
  }
}
