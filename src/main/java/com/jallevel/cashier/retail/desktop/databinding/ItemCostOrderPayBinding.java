/*
 * Gives the item_cost_order_pay layout inflate and bind factories but no typed view fields, so
 * children must be looked up from getRoot(). An overload that lacks a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the one that names
 * R.layout.item_cost_order_pay.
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

public abstract class ItemCostOrderPayBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the local field count are passed up, because the layout adds
   * no views to keep.
   */
  protected ItemCostOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCostOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCostOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<ItemCostOrderPayBinding>inflateInternal(inflater, R.layout.item_cost_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCostOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCostOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCostOrderPayBinding>inflateInternal(inflater, R.layout.item_cost_order_pay, null, false, component);
  }

  public static ItemCostOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCostOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding tied to this layout id, and the cast narrows the result to
    // this type.
    return (ItemCostOrderPayBinding)bind(component, view, R.layout.item_cost_order_pay);
  }
}
