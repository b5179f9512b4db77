/*
 * Gives typed access to five TextViews in R.layout.item_add_coupon. Static factories either
 * inflate that layout or wrap a view already inflated from it. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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

public abstract class ItemAddCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXh;

  /**
   * All five parameters are TextViews in alphabetical field order, so the compiler cannot catch
   * two swapped arguments.
   */
  protected ItemAddCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, TextView tvFaceValue, TextView tvName, TextView tvType, TextView tvXh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvFaceValue = tvFaceValue;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvXh = tvXh;
  }

  @NonNull
  public static ItemAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the view the parent's layout params without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls inflateInternal with R.layout.item_add_coupon; the returned object is the binding
    // class for that layout.
    return ViewDataBinding.<ItemAddCouponBinding>inflateInternal(inflater, R.layout.item_add_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached view tree.
    return ViewDataBinding.<ItemAddCouponBinding>inflateInternal(inflater, R.layout.item_add_coupon, null, false, component);
  }

  public static ItemAddCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, cast to this type.
    return (ItemAddCouponBinding)bind(component, view, R.layout.item_add_coupon);
  }
}
