/*
 * Gives typed access to the single ButtonView in the item_order_btn layout. Every inflate and bind
 * overload passes R.layout.item_order_btn to ViewDataBinding, which returns the concrete binding
 * whose constructor sets btn. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(); those that take one are marked deprecated.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.ButtonView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemOrderBtnBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btn;

  /**
   * The subclass passes in a ButtonView it has already looked up, and the reference is fixed for
   * the binding's life.
   */
  protected ItemOrderBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  @NonNull
  public static ItemOrderBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is not null it supplies layout parameters, and attachToRoot true also adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBtnBinding>inflateInternal(inflater, R.layout.item_order_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBtnBinding>inflateInternal(inflater, R.layout.item_order_btn, null, false, component);
  }

  public static ItemOrderBtnBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_order_btn layout, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderBtnBinding)bind(component, view, R.layout.item_order_btn);
  }
}
