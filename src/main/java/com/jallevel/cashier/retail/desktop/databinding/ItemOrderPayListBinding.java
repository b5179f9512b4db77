/*
 * Holds the one typed view of the item_order_pay_list layout and the static ways to get a binding
 * for it. The inflate overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated forms, which call inflateInternal with this layout id. The bind pair
 * works the same way through the base bind and casts the result to this type.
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

public abstract class ItemOrderPayListBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view with id tv_name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; tvName is stored as given.
   */
  protected ItemOrderPayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Adds the default component and defers to the four-argument form.
   */
  @NonNull
  public static ItemOrderPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ItemOrderPayListBinding>inflateInternal(inflater, R.layout.item_order_pay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the returned view is not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static ItemOrderPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderPayListBinding>inflateInternal(inflater, R.layout.item_order_pay_list, null, false, component);
  }

  public static ItemOrderPayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the base bind returns for item_order_pay_list to this type.
   */
  @Deprecated
  public static ItemOrderPayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderPayListBinding)bind(component, view, R.layout.item_order_pay_list);
  }
}
