/*
 * Holds typed references to a child SRecyclerView and a title TextView for the item_member_func
 * layout. Its static methods inflate that layout or bind an already inflated view. Each overload
 * without a component argument fetches the default component from DataBindingUtil and forwards to
 * the deprecated overload that takes one. The subclass supplies both views through the protected
 * constructor.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemMemberFuncBinding extends ViewDataBinding {
  @NonNull
  public final SRecyclerView srvChild;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the two views after the subclass resolves them from the inflated layout.
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ItemMemberFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SRecyclerView srvChild, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srvChild = srvChild;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMemberFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers never handle the component object
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the returned binding to item_member_func. The data binding library picks
    // the subclass that matches this layout.
    return ViewDataBinding.<ItemMemberFuncBinding>inflateInternal(inflater, R.layout.item_member_func, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemMemberFuncBinding>inflateInternal(inflater, R.layout.item_member_func, null, false, component);
  }

  public static ItemMemberFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberFuncBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_member_func, then casts it to
    // this type.
    return (ItemMemberFuncBinding)bind(component, view, R.layout.item_member_func);
  }
}
