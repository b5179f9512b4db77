/*
 * Holds typed references to nine views of the dialog_yi_card_tong_pay layout and offers static
 * inflate and bind methods that return an instance for that layout. Each short overload passes
 * DataBindingUtil's default component to its long form, which calls the library's inflate or bind
 * with this layout id. The library then builds the concrete subclass that fills these fields.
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

public abstract class DialogYiCardTongPayBinding extends ViewDataBinding {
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
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ImageView tvSystemKeyboard;

  /**
   * Each argument becomes a public final field; no view lookup happens here.
   */
  protected DialogYiCardTongPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvPay, LinearLayout contentInput, ClearEditText edContent,
      ImageButton ibScanCode, KeyboardView numKeyboard, TextView tvBalance, TextView tvCodeTip,
      TextView tvMoney, ImageView tvSystemKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvPay = bvPay;
    this.contentInput = contentInput;
    this.edContent = edContent;
    this.ibScanCode = ibScanCode;
    this.numKeyboard = numKeyboard;
    this.tvBalance = tvBalance;
    this.tvCodeTip = tvCodeTip;
    this.tvMoney = tvMoney;
    this.tvSystemKeyboard = tvSystemKeyboard;
  }

  /**
   * A non-null root with attachToRoot false lets the layout params come from the parent without
   * adding the view to it.
   */
  @NonNull
  public static DialogYiCardTongPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYiCardTongPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding to create for it.
    return ViewDataBinding.<DialogYiCardTongPayBinding>inflateInternal(inflater, R.layout.dialog_yi_card_tong_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYiCardTongPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYiCardTongPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<DialogYiCardTongPayBinding>inflateInternal(inflater, R.layout.dialog_yi_card_tong_pay, null, false, component);
  }

  public static DialogYiCardTongPayBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYiCardTongPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind is cast to this type.
    return (DialogYiCardTongPayBinding)bind(component, view, R.layout.dialog_yi_card_tong_pay);
  }
}
