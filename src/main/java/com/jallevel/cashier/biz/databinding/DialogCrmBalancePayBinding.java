/*
 * Declares typed references to the eleven views of the dialog_crm_balance_pay layout and the
 * static entry points that produce a binding for it. Each inflate overload without a component
 * fills in DataBindingUtil's default component and forwards to the overload that takes one, which
 * calls ViewDataBinding.inflateInternal with the layout id. bind does the same over an existing
 * view. A concrete subclass locates the views and passes them to the constructor, so the fields
 * are set once and never change.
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
import com.jallevel.cashier.common.widget.InputView;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class DialogCrmBalancePayBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvPay;

  @NonNull
  public final LinearLayout contentCardInfo;

  @NonNull
  public final LinearLayout contentInput;

  @NonNull
  public final ClearEditText edContent;

  @NonNull
  public final ImageButton ibScanCode;

  @NonNull
  public final InputView inputViewPayMoney;

  @NonNull
  public final KeyboardView numKeyboard;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCodeTip;

  /**
   * Held as an ImageView, not a TextView, despite its prefix.
   */
  @NonNull
  public final ImageView tvSystemKeyboard;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast, in the order of the fields above.
   */
  protected DialogCrmBalancePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvPay, LinearLayout contentCardInfo, LinearLayout contentInput,
      ClearEditText edContent, ImageButton ibScanCode, InputView inputViewPayMoney,
      KeyboardView numKeyboard, TextView tvBalance, TextView tvCardNo, TextView tvCodeTip,
      ImageView tvSystemKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvPay = bvPay;
    this.contentCardInfo = contentCardInfo;
    this.contentInput = contentInput;
    this.edContent = edContent;
    this.ibScanCode = ibScanCode;
    this.inputViewPayMoney = inputViewPayMoney;
    this.numKeyboard = numKeyboard;
    this.tvBalance = tvBalance;
    this.tvCardNo = tvCardNo;
    this.tvCodeTip = tvCodeTip;
    this.tvSystemKeyboard = tvSystemKeyboard;
  }

  @NonNull
  public static DialogCrmBalancePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCrmBalancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added anywhere and its
    // layout_ attributes are not applied against a parent.
    return ViewDataBinding.<DialogCrmBalancePayBinding>inflateInternal(inflater, R.layout.dialog_crm_balance_pay, null, false, component);
  }

  @NonNull
  public static DialogCrmBalancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCrmBalancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and the binding still refers
    // to the layout's own top view.
    return ViewDataBinding.<DialogCrmBalancePayBinding>inflateInternal(inflater, R.layout.dialog_crm_balance_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCrmBalancePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCrmBalancePayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top view of an inflated dialog_crm_balance_pay layout, since the lookup is
    // keyed by that layout id.
    return (DialogCrmBalancePayBinding)bind(component, view, R.layout.dialog_crm_balance_pay);
  }
}
