/*
 * Exposes the three views of the data-update selection dialog as final fields: a ButtonView, a
 * LinearLayout and an SRecyclerView. It offers static inflate and bind methods for
 * R.layout.dialog_select_data_update. Calls without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which do the inflating or lookup
 * through ViewDataBinding.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class DialogSelectDataUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final LinearLayout contentUpdateInventory;

  @NonNull
  public final SRecyclerView srvView;

  protected DialogSelectDataUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvConfirm, LinearLayout contentUpdateInventory, SRecyclerView srvView) {
    // The base class receives the component, root view and observable field count before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvConfirm = bvConfirm;
    this.contentUpdateInventory = contentUpdateInventory;
    this.srvView = srvView;
  }

  @NonNull
  public static DialogSelectDataUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDataUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the inflated layout is added to root; the
    // binding is returned either way.
    return ViewDataBinding.<DialogSelectDataUpdateBinding>inflateInternal(inflater, R.layout.dialog_select_data_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectDataUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDataUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's root is returned detached.
    return ViewDataBinding.<DialogSelectDataUpdateBinding>inflateInternal(inflater, R.layout.dialog_select_data_update, null, false, component);
  }

  public static DialogSelectDataUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDataUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from dialog_select_data_update, since the cast relies on that.
    return (DialogSelectDataUpdateBinding)bind(component, view, R.layout.dialog_select_data_update);
  }
}
