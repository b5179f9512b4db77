/*
 * Wraps the item_sell_coupon_list layout, exposing its eight TextViews as public final fields that
 * the constructor sets once. The inflate family produces a new view tree from the layout id with
 * ViewDataBinding.inflateInternal, and the bind family adopts an existing view with
 * ViewDataBinding.bind. Each factory without a component parameter uses
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin that takes the
 * component.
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

public abstract class ItemSellCouponListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXh;

  /**
   * Eight views in alphabetical field order, tvEndTime through tvXh; the subclass picks the mapped
   * slot for each.
   */
  protected ItemSellCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEndTime, TextView tvMoney, TextView tvName, TextView tvNo, TextView tvNum,
      TextView tvStartTime, TextView tvType, TextView tvXh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndTime = tvEndTime;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
    this.tvXh = tvXh;
  }

  @NonNull
  public static ItemSellCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root still lends its layout parameters to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSellCouponListBinding>inflateInternal(inflater, R.layout.item_sell_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSellCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller places the returned root view.
    return ViewDataBinding.<ItemSellCouponListBinding>inflateInternal(inflater, R.layout.item_sell_coupon_list, null, false, component);
  }

  public static ItemSellCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Routes through the runtime with this layout id and narrows the result to this type.
    return (ItemSellCouponListBinding)bind(component, view, R.layout.item_sell_coupon_list);
  }
}
