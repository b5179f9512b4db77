/*
 * Gives typed access to the item_custom_exchange_goods layout. Each static inflate and bind
 * overload ends in a ViewDataBinding helper with that layout id, and the overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent(). No child view fields are
 * declared, so only the root view is reachable from the binding.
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

public abstract class ItemCustomExchangeGoodsBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemCustomExchangeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCustomExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so the deprecated four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise the view would have no parent to
    // join.
    return ViewDataBinding.<ItemCustomExchangeGoodsBinding>inflateInternal(inflater, R.layout.item_custom_exchange_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null root with attachToRoot false: the view is returned unattached.
    return ViewDataBinding.<ItemCustomExchangeGoodsBinding>inflateInternal(inflater, R.layout.item_custom_exchange_goods, null, false, component);
  }

  public static ItemCustomExchangeGoodsBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomExchangeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_custom_exchange_goods.
    return (ItemCustomExchangeGoodsBinding)bind(component, view, R.layout.item_custom_exchange_goods);
  }
}
