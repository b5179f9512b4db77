/*
 * Holds typed references to the three text views of the item_take_order_right layout, tvMoney,
 * tvName and tvNum. The inflate overloads build that layout, either added to root or detached, and
 * the bind overloads wrap a view that is already inflated. The overloads without a component
 * delegate with DataBindingUtil's default component, and each path ends in a ViewDataBinding
 * helper called with this layout id.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public abstract class ItemTakeOrderRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * The parameters are in alphabetical order (money, name, num), which
   * ItemTakeOrderRightBindingImpl meets by passing slots 3, 1 and 2.
   */
  protected ItemTakeOrderRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * root supplies layout parameters even when attachToRoot is false and the row is not added to
   * it.
   */
  @NonNull
  public static ItemTakeOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakeOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTakeOrderRightBinding>inflateInternal(inflater, R.layout.item_take_order_right, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument inflate with the default component, so the result has no parent.
   */
  @NonNull
  public static ItemTakeOrderRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakeOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false always yields a detached view.
    return ViewDataBinding.<ItemTakeOrderRightBinding>inflateInternal(inflater, R.layout.item_take_order_right, null, false, component);
  }

  /**
   * Wraps an existing view; it should be the root of item_take_order_right.
   */
  public static ItemTakeOrderRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakeOrderRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this layout id.
    return (ItemTakeOrderRightBinding)bind(component, view, R.layout.item_take_order_right);
  }
}
