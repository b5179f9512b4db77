/*
 * Holds typed references to the eight id-bearing views of the item_order_details layout: three
 * SRecyclerView lists and five TextViews. A subclass locates the views and hands them to the
 * protected constructor. The static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given, then pass
 * R.layout.item_order_details to ViewDataBinding, so callers get a binding whose fields are
 * already set.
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

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.bribenex.library.basic.widget.list.SRecyclerView srvGoods;

  @NonNull
  public final com.bribenex.library.basic.widget.list.SRecyclerView srvInfo;

  @NonNull
  public final com.bribenex.library.basic.widget.list.SRecyclerView srvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvSkr;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZjs;

  /**
   * Arguments are positional and must match the subclass's casts; swapping two TextView arguments
   * would still compile yet put each reference on the wrong view.
   */
  protected ItemOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bribenex.library.basic.widget.list.SRecyclerView srvGoods,
      com.bribenex.library.basic.widget.list.SRecyclerView srvInfo,
      com.bribenex.library.basic.widget.list.SRecyclerView srvPay, TextView tvPayMoney,
      TextView tvSkr, TextView tvSl, TextView tvTime, TextView tvZjs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srvGoods = srvGoods;
    this.srvInfo = srvInfo;
    this.srvPay = srvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvSkr = tvSkr;
    this.tvSl = tvSl;
    this.tvTime = tvTime;
    this.tvZjs = tvZjs;
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, a non-null root
   * only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailsBinding>inflateInternal(inflater, R.layout.item_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailsBinding>inflateInternal(inflater, R.layout.item_order_details, null, false, component);
  }

  /**
   * Wraps a view inflated from item_order_details in this binding type, using the default
   * component.
   */
  public static ItemOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderDetailsBinding)bind(component, view, R.layout.item_order_details);
  }
}
