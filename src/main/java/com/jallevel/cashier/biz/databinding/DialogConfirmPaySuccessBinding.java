/*
 * Holds references to the seven id'd views of the dialog_confirm_pay_success layout: a ButtonView,
 * a ClearEditText, four RadioButtons and a RadioGroup. It also provides static factories to
 * inflate that layout or bind to a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.dialog_confirm_pay_success to ViewDataBinding to create the concrete binding. All
 * fields are final and are set once in the constructor.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class DialogConfirmPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final ClearEditText etForcePayId;

  /**
   * The four RadioButton fields appear in name order. Their place in the layout is given by the
   * slot map in the concrete class.
   */
  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbCloudFlashPay;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioButton rbYiPay;

  /**
   * The RadioGroup is held separately from the buttons, so callers can read the checked id from
   * this field.
   */
  @NonNull
  public final RadioGroup rgPayChannel;

  /**
   * Called by the concrete subclass. All four RadioButton parameters share one type, so a change
   * to their order would silently swap buttons.
   */
  protected DialogConfirmPaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView bvConfirm, ClearEditText etForcePayId, RadioButton rbAlipay,
      RadioButton rbCloudFlashPay, RadioButton rbWechat, RadioButton rbYiPay,
      RadioGroup rgPayChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvConfirm = bvConfirm;
    this.etForcePayId = etForcePayId;
    this.rbAlipay = rbAlipay;
    this.rbCloudFlashPay = rbCloudFlashPay;
    this.rbWechat = rbWechat;
    this.rbYiPay = rbYiPay;
    this.rgPayChannel = rgPayChannel;
  }

  @NonNull
  public static DialogConfirmPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogConfirmPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_confirm_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root that has no parent layout parameters.
    return ViewDataBinding.<DialogConfirmPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_confirm_pay_success, null, false, component);
  }

  public static DialogConfirmPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is dialog_confirm_pay_success.
    return (DialogConfirmPaySuccessBinding)bind(component, view, R.layout.dialog_confirm_pay_success);
  }
}
