/*
 * Gives typed access to the two views of the activity_num_recharge_main layout: a fragment
 * container and a tab bar. The static inflate methods build the view tree from that layout and
 * return a binding that holds it, while bind wraps a tree that already exists. Both paths end in
 * ViewDataBinding helpers keyed by the same layout id, and the concrete subclass fills the view
 * fields through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.TabBarView;

public abstract class ActivityNumRechargeMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TabBarView tabBarView;

  /**
   * Receives views the subclass has already looked up; the fields are final, so each is set once
   * here for the tree given as _root.
   */
  protected ActivityNumRechargeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, TabBarView tabBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.tabBarView = tabBarView;
  }

  @NonNull
  public static ActivityNumRechargeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // uses the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNumRechargeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNumRechargeMainBinding>inflateInternal(inflater, R.layout.activity_num_recharge_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNumRechargeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNumRechargeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root belongs to no ViewGroup
    // and the caller must add it.
    return ViewDataBinding.<ActivityNumRechargeMainBinding>inflateInternal(inflater, R.layout.activity_num_recharge_main, null, false, component);
  }

  public static ActivityNumRechargeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNumRechargeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a tree inflated from
    // activity_num_recharge_main.
    return (ActivityNumRechargeMainBinding)bind(component, view, R.layout.activity_num_recharge_main);
  }
}
