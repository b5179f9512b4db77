/*
 * Holds references to the eleven id'd views of the dialog_card_pay layout: two ButtonViews, a
 * LinearLayout, six InputViews, a KeyboardView and an ImageView. It also provides static factories
 * to inflate that layout or bind to a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.dialog_card_pay to ViewDataBinding to build the concrete binding. All view fields are
 * final and are set once in the constructor.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.InputView;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class DialogCardPayBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnQuery;

  @NonNull
  public final ButtonView bvPay;

  @NonNull
  public final LinearLayout contentInput;

  /**
   * The six InputView fields each map to a separate id in the layout. Their order here follows
   * their names, not their place in the layout.
   */
  @NonNull
  public final InputView inputViewBalance;

  @NonNull
  public final InputView inputViewBrashCard;

  @NonNull
  public final InputView inputViewCardNo;

  @NonNull
  public final InputView inputViewLimitPrice;

  @NonNull
  public final InputView inputViewPayMoney;

  @NonNull
  public final InputView inputViewValidBalance;

  @NonNull
  public final KeyboardView numKeyboard;

  /**
   * Declared as an ImageView despite its tv prefix, so only image view methods apply to it.
   */
  @NonNull
  public final ImageView tvSystemKeyboard;

  /**
   * Called by the concrete subclass with views already cast from the bindings array. The argument
   * order must match the field order of this signature, or views would be stored in the wrong
   * fields.
   */
  protected DialogCardPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnQuery, ButtonView bvPay, LinearLayout contentInput, InputView inputViewBalance,
      InputView inputViewBrashCard, InputView inputViewCardNo, InputView inputViewLimitPrice,
      InputView inputViewPayMoney, InputView inputViewValidBalance, KeyboardView numKeyboard,
      ImageView tvSystemKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.bvPay = bvPay;
    this.contentInput = contentInput;
    this.inputViewBalance = inputViewBalance;
    this.inputViewBrashCard = inputViewBrashCard;
    this.inputViewCardNo = inputViewCardNo;
    this.inputViewLimitPrice = inputViewLimitPrice;
    this.inputViewPayMoney = inputViewPayMoney;
    this.inputViewValidBalance = inputViewValidBalance;
    this.numKeyboard = numKeyboard;
    this.tvSystemKeyboard = tvSystemKeyboard;
  }

  @NonNull
  public static DialogCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogCardPayBinding>inflateInternal(inflater, R.layout.dialog_card_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root unattached and without parent layout
    // parameters, so the caller must add it itself.
    return ViewDataBinding.<DialogCardPayBinding>inflateInternal(inflater, R.layout.dialog_card_pay, null, false, component);
  }

  public static DialogCardPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCardPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is dialog_card_pay; a view from another layout yields an
    // object of a different binding type.
    return (DialogCardPayBinding)bind(component, view, R.layout.dialog_card_pay);
  }
}
