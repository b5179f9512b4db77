/*
 * Abstract binding for the coupon pay dialog layout. It exposes a code tip text, an input row with
 * a clearable edit text, a system keyboard image, a scan button, an on-screen number keyboard and
 * a pay button. Its static factories forward to ViewDataBinding with the layout resource, using
 * DataBindingUtil's default component when none is passed. A concrete subclass fills the fields
 * through the protected constructor.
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

public abstract class DialogTiktokCouponPayBinding extends ViewDataBinding {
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

  /**
   * Typed as ImageView despite the tv prefix, so callers cannot set text on it.
   */
  @NonNull
  public final ImageView tvSystemKeyboard;

  /**
   * The seven views arrive in alphabetical order of field names, from bvPay to tvSystemKeyboard.
   */
  protected DialogTiktokCouponPayBinding(Object _bindingComponent, View _root,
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

  public static DialogTiktokCouponPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTiktokCouponPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout under root and returns the binding created for it;
    // attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<DialogTiktokCouponPayBinding>inflateInternal(inflater, R.layout.dialog_tiktok_coupon_pay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogTiktokCouponPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTiktokCouponPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and leaves the result unattached, so the caller must place the
    // returned root.
    return ViewDataBinding.<DialogTiktokCouponPayBinding>inflateInternal(inflater, R.layout.dialog_tiktok_coupon_pay, null, false, bindingComponent);
  }

  @NonNull
  public static DialogTiktokCouponPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTiktokCouponPayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this layout for the cast to succeed.
    return (DialogTiktokCouponPayBinding)bind(bindingComponent, view, R.layout.dialog_tiktok_coupon_pay);
  }
}
