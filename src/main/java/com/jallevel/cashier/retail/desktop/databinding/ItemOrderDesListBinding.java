/*
 * Exposes the views of the item_order_des_list layout as typed fields and creates or attaches that
 * binding. Each static inflate or bind overload either supplies
 * DataBindingUtil.getDefaultComponent() as the component or forwards to ViewDataBinding's
 * inflateInternal or bind with R.layout.item_order_des_list, so every path ends in the same layout
 * id.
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

public abstract class ItemOrderDesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Receives views a subclass has already located; _localFieldCount tells ViewDataBinding how many
   * observable fields that subclass tracks.
   */
  protected ItemOrderDesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemOrderDesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDesListBinding>inflateInternal(inflater, R.layout.item_order_des_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached
   * anywhere and the caller must add it.
   */
  @NonNull
  public static ItemOrderDesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDesListBinding>inflateInternal(inflater, R.layout.item_order_des_list, null, false, component);
  }

  /**
   * Expects a view inflated from item_order_des_list; the result of ViewDataBinding.bind is cast
   * to this type.
   */
  public static ItemOrderDesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderDesListBinding)bind(component, view, R.layout.item_order_des_list);
  }
}
