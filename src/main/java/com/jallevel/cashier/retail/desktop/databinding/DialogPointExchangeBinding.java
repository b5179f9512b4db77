/*
 * Gives typed access to the dialog_point_exchange layout. The binding exposes a TabBarView and a
 * fragment container as final fields, set once when the binding is built. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which creates the concrete binding and
 * returns it as this abstract type.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bribenex.library.basic.widget.TabBarView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class DialogPointExchangeBinding extends ViewDataBinding {
  /**
   * Holds the view with id fragment_container; assigned once in the constructor.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The TabBarView with id tbv_tab; this class only exposes it and attaches no listener.
   */
  @NonNull
  public final TabBarView tbvTab;

  /**
   * Parameter order is fragment container first, then tab bar, and the subclass must pass its
   * array slots in this same order.
   */
  protected DialogPointExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, TabBarView tbvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.tbvTab = tbvTab;
  }

  /**
   * Adds the default binding component and forwards to the four-argument overload; with
   * attachToRoot true the layout is added to root.
   */
  @NonNull
  public static DialogPointExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, parent and component to inflateInternal, which builds the concrete
   * binding.
   */
  @NonNull
  @Deprecated
  public static DialogPointExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPointExchangeBinding>inflateInternal(inflater, R.layout.dialog_point_exchange, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static DialogPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPointExchangeBinding>inflateInternal(inflater, R.layout.dialog_point_exchange, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static DialogPointExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPointExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPointExchangeBinding)bind(component, view, R.layout.dialog_point_exchange);
  }
}
