/*
 * Wraps the single SRecyclerView of the dialog_select_shopping_bag layout in a binding and
 * provides static ways to inflate it or attach to an existing view. Overloads without a component
 * argument fetch DataBindingUtil's default component. They forward to the deprecated ones, which
 * call ViewDataBinding with R.layout.dialog_select_shopping_bag.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class DialogSelectShoppingBagBinding extends ViewDataBinding {
  @NonNull
  public final SRecyclerView srvView;

  protected DialogSelectShoppingBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SRecyclerView srvView) {
    // The field count tells the base class how many observable fields to track; the list view is
    // stored afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.srvView = srvView;
  }

  @NonNull
  public static DialogSelectShoppingBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectShoppingBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged; a null root yields a detached view.
    return ViewDataBinding.<DialogSelectShoppingBagBinding>inflateInternal(inflater, R.layout.dialog_select_shopping_bag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectShoppingBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectShoppingBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent.
    return ViewDataBinding.<DialogSelectShoppingBagBinding>inflateInternal(inflater, R.layout.dialog_select_shopping_bag, null, false, component);
  }

  public static DialogSelectShoppingBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectShoppingBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from dialog_select_shopping_bag.
    return (DialogSelectShoppingBagBinding)bind(component, view, R.layout.dialog_select_shopping_bag);
  }
}
