/*
 * Holds the cancel button, code entry field, amount text and tip text of another coupon payment
 * dialog as final public fields, with static factories to obtain the binding. The inflate and bind
 * calls that omit a component substitute DataBindingUtil's default one and forward to deprecated
 * overloads, which work on this class's layout resource through ViewDataBinding. The concrete
 * subclass resolves the four views and supplies them to the protected constructor, which assigns
 * each field once.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.ButtonView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class DialogSelfMeituanCouponPayBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnCancel;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTextTip;

  /**
   * Parameter order is button, edit text, amount text, tip text. The two TextViews can be swapped
   * without a compile error, so keep this order in sync with the subclass.
   */
  protected DialogSelfMeituanCouponPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnCancel, EditText etCode, TextView tvPayMoney, TextView tvTextTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etCode = etCode;
    this.tvPayMoney = tvPayMoney;
    this.tvTextTip = tvTextTip;
  }

  @NonNull
  public static DialogSelfMeituanCouponPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelfMeituanCouponPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelfMeituanCouponPayBinding>inflateInternal(inflater, R.layout.dialog_self_meituan_coupon_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelfMeituanCouponPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelfMeituanCouponPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view with no parent, so attachment is left to the caller.
    return ViewDataBinding.<DialogSelfMeituanCouponPayBinding>inflateInternal(inflater, R.layout.dialog_self_meituan_coupon_pay, null, false, component);
  }

  public static DialogSelfMeituanCouponPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelfMeituanCouponPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to come from this class's layout for the cast to hold.
    return (DialogSelfMeituanCouponPayBinding)bind(component, view, R.layout.dialog_self_meituan_coupon_pay);
  }
}
