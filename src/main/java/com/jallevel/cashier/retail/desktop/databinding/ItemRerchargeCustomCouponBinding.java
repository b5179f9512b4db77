/*
 * Binds the item_rercharge_custom_coupon layout and exposes nine of its TextViews as public final
 * fields, which callers read or fill directly after inflating or binding. The factories without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.item_rercharge_custom_coupon. The concrete subclass finds the
 * views and passes them into the protected constructor.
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

public abstract class ItemRerchargeCustomCouponBinding extends ViewDataBinding {
  /**
   * Each of these nine TextView references is assigned once in the constructor and marked
   * non-null. That only holds if the subclass passes real views.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEdit;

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
   * Parameters are in field-name order, tvCode through tvXh. Callers must supply each view in the
   * matching position, because swapped arguments compile but bind the wrong views.
   */
  protected ItemRerchargeCustomCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, TextView tvEdit, TextView tvEndTime, TextView tvFaceValue,
      TextView tvGiftsNum, TextView tvName, TextView tvStartTime, TextView tvType, TextView tvXh) {
    // Hands the observed-field count to ViewDataBinding before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvEdit = tvEdit;
    this.tvEndTime = tvEndTime;
    this.tvFaceValue = tvFaceValue;
    this.tvGiftsNum = tvGiftsNum;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
    this.tvXh = tvXh;
  }

  @NonNull
  public static ItemRerchargeCustomCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRerchargeCustomCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the result type. attachToRoot true adds the new view to root; false
    // uses root, if non-null, only for layout parameters.
    return ViewDataBinding.<ItemRerchargeCustomCouponBinding>inflateInternal(inflater, R.layout.item_rercharge_custom_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRerchargeCustomCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRerchargeCustomCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller receives a detached root and must add it
    // itself.
    return ViewDataBinding.<ItemRerchargeCustomCouponBinding>inflateInternal(inflater, R.layout.item_rercharge_custom_coupon, null, false, component);
  }

  public static ItemRerchargeCustomCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRerchargeCustomCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library creating this binding type for
    // R.layout.item_rercharge_custom_coupon.
    return (ItemRerchargeCustomCouponBinding)bind(component, view, R.layout.item_rercharge_custom_coupon);
  }
}
