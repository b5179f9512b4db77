/*
 * Binds the item_recharge_order_record layout and declares no child view fields, leaving only the
 * inherited root. Callers without a component get DataBindingUtil.getDefaultComponent() filled in.
 * The deprecated overloads then call ViewDataBinding with R.layout.item_recharge_order_record to
 * inflate a new view or wrap an existing one.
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

public abstract class ItemRechargeOrderRecordBinding extends ViewDataBinding {
  protected ItemRechargeOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRechargeOrderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeOrderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is typed by the explicit argument. When attachToRoot is true the result is
    // added to root; when false, root only lends layout parameters.
    return ViewDataBinding.<ItemRechargeOrderRecordBinding>inflateInternal(inflater, R.layout.item_recharge_order_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeOrderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemRechargeOrderRecordBinding>inflateInternal(inflater, R.layout.item_recharge_order_record, null, false, component);
  }

  public static ItemRechargeOrderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeOrderRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating this binding type for
    // R.layout.item_recharge_order_record.
    return (ItemRechargeOrderRecordBinding)bind(component, view, R.layout.item_recharge_order_record);
  }
}
