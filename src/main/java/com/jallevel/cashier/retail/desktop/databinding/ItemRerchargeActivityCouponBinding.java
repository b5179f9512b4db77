/*
 * Exposes the eight TextViews of item_rercharge_activity_coupon as public final fields, for
 * callers to fill per item. It also gives static factories that inflate that layout or bind a view
 * already built from it. Overloads without a component argument pass DataBindingUtil's default
 * component to the component-taking ones, which call inflateInternal or the base bind with this
 * layout id. The subclass finds each TextView in the layout and hands it to the protected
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

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemRerchargeActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvGiftsNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXh;

  /**
   * Parameters come in alphabetical order of field name, not layout order. Since every one is a
   * TextView, handing two views in swapped order would compile and silently put text in the wrong
   * place.
   */
  protected ItemRerchargeActivityCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCode, TextView tvEndTime, TextView tvFaceValue,
      TextView tvGiftsNum, TextView tvName, TextView tvStartTime, TextView tvType, TextView tvXh) {
    // The subclass passes 0 here because nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvEndTime = tvEndTime;
    this.tvFaceValue = tvFaceValue;
    this.tvGiftsNum = tvGiftsNum;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
    this.tvXh = tvXh;
  }

  @NonNull
  public static ItemRerchargeActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component on to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRerchargeActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRerchargeActivityCouponBinding>inflateInternal(inflater, R.layout.item_rercharge_activity_coupon, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRerchargeActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRerchargeActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is not attached to anything.
    return ViewDataBinding.<ItemRerchargeActivityCouponBinding>inflateInternal(inflater, R.layout.item_rercharge_activity_coupon, null, false, component);
  }

  @NonNull
  public static ItemRerchargeActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRerchargeActivityCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so the view must have been inflated from this layout.
    return (ItemRerchargeActivityCouponBinding)bind(component, view, R.layout.item_rercharge_activity_coupon);
  }
}
