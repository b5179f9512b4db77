/*
 * Provides one typed field, tvView, for the single id-bearing TextView of the item_shopping_bag
 * layout, set in the constructor. The static inflate overloads create a new tree for that layout
 * through ViewDataBinding.inflateInternal and the bind overloads wrap an existing view through
 * ViewDataBinding.bind; the overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemShoppingBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvView;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which sizes its table of observed
   * local fields from it.
   */
  protected ItemShoppingBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvView = tvView;
  }

  @NonNull
  public static ItemShoppingBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingBagBinding>inflateInternal(inflater, R.layout.item_shopping_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout id as the other factories; a null parent leaves placement of the returned view
    // to the caller.
    return ViewDataBinding.<ItemShoppingBagBinding>inflateInternal(inflater, R.layout.item_shopping_bag, null, false, component);
  }

  public static ItemShoppingBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShoppingBagBinding)bind(component, view, R.layout.item_shopping_bag);
  }
}
