/*
 * Declares typed view handles for the order discount dialog and the static ways to get one, by
 * inflating R.layout.dialog_order_zk or by binding an already inflated view. Each overload without
 * a component argument fetches DataBindingUtil's default component. It then forwards to the
 * deprecated overload that takes one, which calls the ViewDataBinding base and casts the result to
 * this type. The fields are final and set only through the protected constructor, so a subclass
 * must supply every view when it calls super.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class DialogOrderZkBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final ClearEditText etValue;

  @NonNull
  public final KeyboardView numKeyboard;

  @NonNull
  public final RadioButton rbByDiscount;

  @NonNull
  public final RadioButton rbByMoney;

  @NonNull
  public final RadioGroup rgDiscountMethod;

  @NonNull
  public final TextView tvMinDiscount;

  protected DialogOrderZkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvConfirm, ClearEditText etValue, KeyboardView numKeyboard, RadioButton rbByDiscount,
      RadioButton rbByMoney, RadioGroup rgDiscountMethod, TextView tvMinDiscount) {
    // The local field count tells the base how many observable fields it may watch; the
    // implementation in this package passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvConfirm = bvConfirm;
    this.etValue = etValue;
    this.numKeyboard = numKeyboard;
    this.rbByDiscount = rbByDiscount;
    this.rbByMoney = rbByMoney;
    this.rgDiscountMethod = rgDiscountMethod;
    this.tvMinDiscount = tvMinDiscount;
  }

  @NonNull
  public static DialogOrderZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here the caller chooses the parent and whether to attach; the component is always the
    // default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogOrderZkBinding)inflateInternal(inflater, R.layout.dialog_order_zk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the XML root's layout params are not
    // resolved against any parent and the caller must add the view itself.
    return (DialogOrderZkBinding)inflateInternal(inflater, R.layout.dialog_order_zk, null, false, component);
  }

  public static DialogOrderZkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderZkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOrderZkBinding)bind(component, view, R.layout.dialog_order_zk);
  }
}
