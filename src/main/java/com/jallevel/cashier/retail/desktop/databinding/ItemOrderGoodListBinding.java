/*
 * Binds the item_order_good_list layout, exposing its four TextViews as final fields set once by
 * the constructor. The static inflate overloads create the view hierarchy from
 * R.layout.item_order_good_list through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an already inflated view; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemOrderGoodListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvSpMc;

  @NonNull
  public final TextView tvXj;

  /**
   * Arguments are positional in the order tvDj, tvSl, tvSpMc, tvXj, so a subclass must pass its
   * located views in that order.
   */
  protected ItemOrderGoodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDj, TextView tvSl, TextView tvSpMc, TextView tvXj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDj = tvDj;
    this.tvSl = tvSl;
    this.tvSpMc = tvSpMc;
    this.tvXj = tvXj;
  }

  @NonNull
  public static ItemOrderGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGoodListBinding>inflateInternal(inflater, R.layout.item_order_good_list, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent with attachToRoot false: the returned root is detached.
   */
  @NonNull
  public static ItemOrderGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGoodListBinding>inflateInternal(inflater, R.layout.item_order_good_list, null, false, component);
  }

  public static ItemOrderGoodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the one-argument bind supplies the default component instead.
   */
  @Deprecated
  public static ItemOrderGoodListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderGoodListBinding)bind(component, view, R.layout.item_order_good_list);
  }
}
