/*
 * Exposes the five text views of the item_refund_way_select layout as final fields. Static
 * factories inflate the layout or attach to a view already inflated from it. Each overload that
 * lacks a component argument supplies DataBindingUtil's default component and calls its deprecated
 * twin, where R.layout.item_refund_way_select is named. No logic runs beyond storing the views, so
 * every value shown in them is set by whoever holds the binding.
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

public abstract class ItemRefundWaySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCanRefundMoney;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOriginMoney;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRefundMoney;

  /**
   * The five TextView parameters come in the order tvCanRefundMoney, tvNo, tvOriginMoney,
   * tvRecordName, tvRefundMoney. The types are identical, so the compiler cannot catch a subclass
   * passing them out of order.
   */
  protected ItemRefundWaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCanRefundMoney, TextView tvNo, TextView tvOriginMoney, TextView tvRecordName,
      TextView tvRefundMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCanRefundMoney = tvCanRefundMoney;
    this.tvNo = tvNo;
    this.tvOriginMoney = tvOriginMoney;
    this.tvRecordName = tvRecordName;
    this.tvRefundMoney = tvRefundMoney;
  }

  @NonNull
  public static ItemRefundWaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundWaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundWaySelectBinding>inflateInternal(inflater, R.layout.item_refund_way_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundWaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundWaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is fixed at false since there is nothing to
    // attach to.
    return ViewDataBinding.<ItemRefundWaySelectBinding>inflateInternal(inflater, R.layout.item_refund_way_select, null, false, component);
  }

  public static ItemRefundWaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundWaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRefundWaySelectBinding)bind(component, view, R.layout.item_refund_way_select);
  }
}
