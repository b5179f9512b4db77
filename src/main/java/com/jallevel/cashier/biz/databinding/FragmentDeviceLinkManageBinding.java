/*
 * Holds typed references to the four id-bearing views of the device-link manage layout: the add
 * button, the refresh layout, the list and the device-type tab bar. It also offers static inflate
 * and bind overloads. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_device_link_manage, and the non-deprecated ones supply DataBindingUtil's
 * default component. No binding variable is declared, so callers use this class only to reach
 * views.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.TabBarView;
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public abstract class FragmentDeviceLinkManageBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnAdd;

  @NonNull
  public final BasicRefreshLayout refreshLayout;

  @NonNull
  public final SRecyclerView srvView;

  @NonNull
  public final TabBarView tbvDeviceType;

  /**
   * Stores each view once, so the final fields stay tied to a single inflated layout. The caller
   * must pass the views in this order, since nothing checks them.
   */
  protected FragmentDeviceLinkManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView btnAdd, BasicRefreshLayout refreshLayout,
      SRecyclerView srvView, TabBarView tbvDeviceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.refreshLayout = refreshLayout;
    this.srvView = srvView;
    this.tbvDeviceType = tbvDeviceType;
  }

  /**
   * Uses DataBindingUtil's default component. Whether the new root is attached to root depends on
   * attachToRoot, as with LayoutInflater.
   */
  @NonNull
  public static FragmentDeviceLinkManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceLinkManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceLinkManageBinding>inflateInternal(inflater, R.layout.fragment_device_link_manage, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must add getRoot() to its container.
   */
  @NonNull
  public static FragmentDeviceLinkManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceLinkManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceLinkManageBinding>inflateInternal(inflater, R.layout.fragment_device_link_manage, null, false, component);
  }

  /**
   * The view must come from fragment_device_link_manage. The result is cast to this type.
   */
  public static FragmentDeviceLinkManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceLinkManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceLinkManageBinding)bind(component, view, R.layout.fragment_device_link_manage);
  }
}
