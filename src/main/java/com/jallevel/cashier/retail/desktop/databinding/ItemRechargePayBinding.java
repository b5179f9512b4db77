/*
 * Exposes static entry points that either inflate the item_recharge_pay layout or attach to a view
 * already built from it, and return the result typed as ItemRechargePayBinding. The overloads
 * without a component argument pass DataBindingUtil's default component to the ones that take it.
 * Every path therefore ends in inflateInternal or the base bind, using the same layout id. The
 * concrete subclass holds the per-instance state.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

/**
 * Declares no view fields, so callers reach the layout only through the root view.
 */
public abstract class ItemRechargePayBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected ItemRechargePayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargePayBinding>inflateInternal(inflater, R.layout.item_recharge_pay, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is not attached to any view group.
    return ViewDataBinding.<ItemRechargePayBinding>inflateInternal(inflater, R.layout.item_recharge_pay, null, false, component);
  }

  @NonNull
  public static ItemRechargePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for this view, and the result is
    // cast to this type.
    return (ItemRechargePayBinding)bind(component, view, R.layout.item_recharge_pay);
  }
}
