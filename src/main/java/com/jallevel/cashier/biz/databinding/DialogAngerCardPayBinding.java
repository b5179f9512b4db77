/*
 * Holds direct references to the eight views that have ids in the dialog_anger_card_pay layout,
 * and provides static factories that either inflate that layout or attach to a view already
 * inflated from it. Each inflate and bind variant without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload passes the layout id to ViewDataBinding, which builds the concrete binding. The final
 * fields are assigned once in the constructor, so callers read the views from them without looking
 * them up by id again.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class DialogAngerCardPayBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvPay;

  @NonNull
  public final LinearLayout contentInput;

  @NonNull
  public final ClearEditText edContent;

  @NonNull
  public final KeyboardView numKeyboard;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvMoney;

  /**
   * Declared as an ImageView despite its tv prefix, so only image view methods apply to it.
   */
  @NonNull
  public final ImageView tvSystemKeyboard;

  /**
   * Called by the concrete subclass with views it has already found in the layout. The base
   * constructor takes the component, the root and the count of observed fields before the view
   * fields are assigned.
   */
  protected DialogAngerCardPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvPay, LinearLayout contentInput, ClearEditText edContent, KeyboardView numKeyboard,
      TextView tvBalance, TextView tvCodeTip, TextView tvMoney, ImageView tvSystemKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvPay = bvPay;
    this.contentInput = contentInput;
    this.edContent = edContent;
    this.numKeyboard = numKeyboard;
    this.tvBalance = tvBalance;
    this.tvCodeTip = tvCodeTip;
    this.tvMoney = tvMoney;
    this.tvSystemKeyboard = tvSystemKeyboard;
  }

  @NonNull
  public static DialogAngerCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAngerCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it. When
    // attachToRoot is false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<DialogAngerCardPayBinding>inflateInternal(inflater, R.layout.dialog_anger_card_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAngerCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAngerCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root view has no parent and no parent layout
    // parameters, so the caller must add it somewhere itself.
    return ViewDataBinding.<DialogAngerCardPayBinding>inflateInternal(inflater, R.layout.dialog_anger_card_pay, null, false, component);
  }

  public static DialogAngerCardPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAngerCardPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is dialog_anger_card_pay; for a view from another layout
    // the returned object would not be of this type.
    return (DialogAngerCardPayBinding)bind(component, view, R.layout.dialog_anger_card_pay);
  }
}
