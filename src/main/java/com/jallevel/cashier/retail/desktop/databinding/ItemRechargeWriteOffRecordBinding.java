/*
 * Provides static factories that inflate item_recharge_write_off_record, or bind a view already
 * inflated from it, and return the result as ItemRechargeWriteOffRecordBinding. Each overload
 * without a component argument supplies DataBindingUtil's default component and forwards to its
 * component-taking twin. That twin calls inflateInternal or the base bind with this layout id. No
 * child views are exposed, so instance behaviour lives entirely in the subclass.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

/**
 * Has no view fields; the layout is reached only through its root.
 */
public abstract class ItemRechargeWriteOffRecordBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to the base class; the subclass passes 0.
   */
  protected ItemRechargeWriteOffRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRechargeWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and the root joins it only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeWriteOffRecordBinding>inflateInternal(inflater, R.layout.item_recharge_write_off_record, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRechargeWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached.
    return ViewDataBinding.<ItemRechargeWriteOffRecordBinding>inflateInternal(inflater, R.layout.item_recharge_write_off_record, null, false, component);
  }

  @NonNull
  public static ItemRechargeWriteOffRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeWriteOffRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base bind builds the binding for this layout, then casts to this
    // type.
    return (ItemRechargeWriteOffRecordBinding)bind(component, view, R.layout.item_recharge_write_off_record);
  }
}
