/*
 * Holds references to the seven id'd views of the dialog_coupon_pay layout: a ButtonView, a
 * LinearLayout, a ClearEditText, an ImageButton, a KeyboardView, a TextView and an ImageView. It
 * also provides static factories to inflate that layout or bind to a view already inflated from
 * it. The overloads without a component take DataBindingUtil's default component and forward to
 * the deprecated ones, which pass R.layout.dialog_coupon_pay to ViewDataBinding to build the
 * concrete binding. All fields are final and are assigned once in the constructor.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class DialogCouponPayBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvPay;

  @NonNull
  public final LinearLayout contentInput;

  @NonNull
  public final ClearEditText edContent;

  /**
   * An ImageButton, so it takes click listeners and image resources rather than text.
   */
  @NonNull
  public final ImageButton ibScanCode;

  @NonNull
  public final KeyboardView numKeyboard;

  @NonNull
  public final TextView tvCodeTip;

  /**
   * Declared as an ImageView despite its tv prefix, so only image view methods apply to it.
   */
  @NonNull
  public final ImageView tvSystemKeyboard;

  /**
   * Called by the concrete subclass with views already cast. The argument order must match this
   * signature, or views would land in the wrong fields.
   */
  protected DialogCouponPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvPay, LinearLayout contentInput, ClearEditText edContent,
      ImageButton ibScanCode, KeyboardView numKeyboard, TextView tvCodeTip,
      ImageView tvSystemKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvPay = bvPay;
    this.contentInput = contentInput;
    this.edContent = edContent;
    this.ibScanCode = ibScanCode;
    this.numKeyboard = numKeyboard;
    this.tvCodeTip = tvCodeTip;
    this.tvSystemKeyboard = tvSystemKeyboard;
  }

  @NonNull
  public static DialogCouponPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogCouponPayBinding>inflateInternal(inflater, R.layout.dialog_coupon_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root without parent layout parameters, so the
    // caller must add it itself.
    return ViewDataBinding.<DialogCouponPayBinding>inflateInternal(inflater, R.layout.dialog_coupon_pay, null, false, component);
  }

  public static DialogCouponPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_coupon_pay; a view from another layout
    // yields an object of a different binding type.
    return (DialogCouponPayBinding)bind(component, view, R.layout.dialog_coupon_pay);
  }
}
