/*
 * Gives typed access to the eight child views of the item_device_link layout: three ButtonView
 * controls, a SwitchButton and four TextViews. Every static inflate and bind overload ends in
 * ViewDataBinding with that layout resource. The concrete subclass finds the views and passes them
 * to the protected constructor, so callers read fields such as btnEdit instead of looking views up
 * by id.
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
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.SwitchButton;

public abstract class ItemDeviceLinkBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnDelete;

  @NonNull
  public final ButtonView btnEdit;

  @NonNull
  public final ButtonView btnStateFlag;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView tvLinkTarget;

  @NonNull
  public final TextView tvLinkWay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  /**
   * Receives each view already resolved by the subclass. The fields are final, so a binding keeps
   * the same view objects for its whole life. A new view in the layout needs a new parameter here
   * and a matching slot in the subclass.
   */
  protected ItemDeviceLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnDelete, ButtonView btnEdit, ButtonView btnStateFlag, SwitchButton switchBtn,
      TextView tvLinkTarget, TextView tvLinkWay, TextView tvName, TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnStateFlag = btnStateFlag;
    this.switchBtn = switchBtn;
    this.tvLinkTarget = tvLinkTarget;
    this.tvLinkWay = tvLinkWay;
    this.tvName = tvName;
    this.tvOther = tvOther;
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; with false, root only
   * supplies layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ItemDeviceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceLinkBinding>inflateInternal(inflater, R.layout.item_device_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container until it is added somewhere.
    return ViewDataBinding.<ItemDeviceLinkBinding>inflateInternal(inflater, R.layout.item_device_link, null, false, component);
  }

  public static ItemDeviceLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_device_link; the binding found or created for
    // it is returned as this type.
    return (ItemDeviceLinkBinding)bind(component, view, R.layout.item_device_link);
  }
}
