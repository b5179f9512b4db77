/*
 * Holds typed references to seven views of the dialog_meituan_coupon_pay layout, including a
 * ClearEditText, a KeyboardView, an ImageButton and a ButtonView. It exposes static ways to
 * inflate that layout or wrap a copy already inflated. Each overload lacking a component argument
 * takes DataBindingUtil's default component and calls its deprecated twin, which gives the layout
 * id to ViewDataBinding. A subclass then fills the final fields through the protected constructor.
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

public abstract class DialogMeituanCouponPayBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvPay;

  @NonNull
  public final LinearLayout contentInput;

  @NonNull
  public final ClearEditText edContent;

  @NonNull
  public final ImageButton ibScanCode;

  @NonNull
  public final KeyboardView numKeyboard;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final ImageView tvSystemKeyboard;

  /**
   * The argument order and types must match what a subclass casts; for example, tvSystemKeyboard
   * must be an ImageView, not a TextView.
   */
  protected DialogMeituanCouponPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView bvPay, LinearLayout contentInput, ClearEditText edContent,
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
  public static DialogMeituanCouponPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMeituanCouponPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the view is also
    // added to it.
    return ViewDataBinding.<DialogMeituanCouponPayBinding>inflateInternal(inflater, R.layout.dialog_meituan_coupon_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMeituanCouponPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMeituanCouponPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached with no parent layout params.
    return ViewDataBinding.<DialogMeituanCouponPayBinding>inflateInternal(inflater, R.layout.dialog_meituan_coupon_pay, null, false, component);
  }

  public static DialogMeituanCouponPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeituanCouponPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view when one exists; the cast relies on the view
    // being this layout's root.
    return (DialogMeituanCouponPayBinding)bind(component, view, R.layout.dialog_meituan_coupon_pay);
  }
}
