/*
 * Exposes the four text views of the item_select_device_link layout, tvLinkTarget, tvLinkWay,
 * tvName and tvOther, as final fields. Static factories inflate that layout or bind to a view
 * already inflated from it. Overloads without a component supply DataBindingUtil's default
 * component and call deprecated twins, which pass R.layout.item_select_device_link to
 * ViewDataBinding. The protected constructor sets the views once, and they are never reassigned.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public abstract class ItemSelectDeviceLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLinkTarget;

  @NonNull
  public final TextView tvLinkWay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  /**
   * Order is tvLinkTarget, tvLinkWay, tvName, tvOther; a subclass must pass its cast views in
   * exactly this order.
   */
  protected ItemSelectDeviceLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLinkTarget, TextView tvLinkWay, TextView tvName, TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLinkTarget = tvLinkTarget;
    this.tvLinkWay = tvLinkWay;
    this.tvName = tvName;
    this.tvOther = tvOther;
  }

  @NonNull
  public static ItemSelectDeviceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDeviceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDeviceLinkBinding>inflateInternal(inflater, R.layout.item_select_device_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDeviceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDeviceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and its layout_
    // attributes have no parent to be resolved against.
    return ViewDataBinding.<ItemSelectDeviceLinkBinding>inflateInternal(inflater, R.layout.item_select_device_link, null, false, component);
  }

  public static ItemSelectDeviceLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDeviceLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Both public bind overloads end here, returning what the base bind produces cast to this
    // type.
    return (ItemSelectDeviceLinkBinding)bind(component, view, R.layout.item_select_device_link);
  }
}
