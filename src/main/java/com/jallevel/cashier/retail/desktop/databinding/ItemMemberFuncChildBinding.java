/*
 * Exposes an icon ImageView and a TextView for the item_member_func_child layout, along with
 * static methods to inflate that layout or bind an inflated view. The no-component overloads pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads call
 * inflateInternal or ViewDataBinding.bind with this layout's id. A generated subclass fills both
 * final fields.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemMemberFuncChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  /**
   * The subclass passes the icon and text views it resolved. _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ItemMemberFuncChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemMemberFuncChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberFuncChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // row is also added to it.
    return ViewDataBinding.<ItemMemberFuncChildBinding>inflateInternal(inflater, R.layout.item_member_func_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberFuncChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberFuncChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row whose root layout attributes
    // are not applied against any container.
    return ViewDataBinding.<ItemMemberFuncChildBinding>inflateInternal(inflater, R.layout.item_member_func_child, null, false, component);
  }

  public static ItemMemberFuncChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberFuncChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_member_func_child.
    return (ItemMemberFuncChildBinding)bind(component, view, R.layout.item_member_func_child);
  }
}
