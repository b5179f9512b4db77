/*
 * Abstract binding for the update price dialog layout, which holds twenty views. These are a
 * confirm button, a price input, a number keyboard, a number selector, two radio groups, four
 * radio buttons, two linear layouts and eight text views. Like the other bindings, the inflate and
 * bind factories fall back to DataBindingUtil's default component and reach ViewDataBinding with
 * R.layout.dialog_update_price. A concrete subclass passes the views through the protected
 * constructor.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.InputView;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.jallevel.cashier.common.widget.NumSelectView;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class DialogUpdatePriceBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final LinearLayout contentChangeNum;

  @NonNull
  public final InputView inputViewPrice;

  @NonNull
  public final LinearLayout lineDz;

  /**
   * Despite its name this field is the KeyboardView, while the InputView is inputViewPrice.
   */
  @NonNull
  public final KeyboardView numInputView;

  @NonNull
  public final NumSelectView numSelectView;

  @NonNull
  public final RadioButton rbDp;

  @NonNull
  public final RadioButton rbGj;

  @NonNull
  public final RadioButton rbZj;

  @NonNull
  public final RadioButton rbZk;

  /**
   * rgChangeMethod and rgDiscountMethod are separate groups, so a check listener set on one does
   * not see changes in the other.
   */
  @NonNull
  public final RadioGroup rgChangeMethod;

  @NonNull
  public final RadioGroup rgDiscountMethod;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvCxTip;

  @NonNull
  public final TextView tvJeName;

  @NonNull
  public final TextView tvLxPrice;

  @NonNull
  public final TextView tvMinMoney;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvSpMc;

  @NonNull
  public final TextView tvXj;

  /**
   * All twenty views are passed in alphabetical order of the field names, bvConfirm first and tvXj
   * last, so positional arguments must follow that order exactly or a cast view lands in the wrong
   * field.
   */
  protected DialogUpdatePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvConfirm, LinearLayout contentChangeNum, InputView inputViewPrice,
      LinearLayout lineDz, KeyboardView numInputView, NumSelectView numSelectView,
      RadioButton rbDp, RadioButton rbGj, RadioButton rbZj, RadioButton rbZk,
      RadioGroup rgChangeMethod, RadioGroup rgDiscountMethod, TextView tvBz, TextView tvCxTip,
      TextView tvJeName, TextView tvLxPrice, TextView tvMinMoney, TextView tvSj, TextView tvSpMc,
      TextView tvXj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvConfirm = bvConfirm;
    this.contentChangeNum = contentChangeNum;
    this.inputViewPrice = inputViewPrice;
    this.lineDz = lineDz;
    this.numInputView = numInputView;
    this.numSelectView = numSelectView;
    this.rbDp = rbDp;
    this.rbGj = rbGj;
    this.rbZj = rbZj;
    this.rbZk = rbZk;
    this.rgChangeMethod = rgChangeMethod;
    this.rgDiscountMethod = rgDiscountMethod;
    this.tvBz = tvBz;
    this.tvCxTip = tvCxTip;
    this.tvJeName = tvJeName;
    this.tvLxPrice = tvLxPrice;
    this.tvMinMoney = tvMinMoney;
    this.tvSj = tvSj;
    this.tvSpMc = tvSpMc;
    this.tvXj = tvXj;
  }

  public static DialogUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the one registered through DataBindingUtil is used, which is
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree becomes a child of root; either way the returned binding
    // is the one created for this layout id.
    return ViewDataBinding.<DialogUpdatePriceBinding>inflateInternal(inflater, R.layout.dialog_update_price, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogUpdatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and not attached, so the caller must add the root view to a window or container
    // itself.
    return ViewDataBinding.<DialogUpdatePriceBinding>inflateInternal(inflater, R.layout.dialog_update_price, null, false, bindingComponent);
  }

  @NonNull
  public static DialogUpdatePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdatePriceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses an existing view tree rather than inflating; the view must be the root of this layout
    // for the cast to hold.
    return (DialogUpdatePriceBinding)bind(bindingComponent, view, R.layout.dialog_update_price);
  }
}
