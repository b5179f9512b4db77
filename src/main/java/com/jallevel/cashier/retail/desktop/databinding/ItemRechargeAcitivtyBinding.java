/*
 * Declares the five text views of the item_recharge_acitivty layout and the static ways to inflate
 * or bind it. The overloads without a component fetch DataBindingUtil's default component and call
 * their deprecated twins. The inflate twins use inflateInternal with this layout id, and the bind
 * twin uses the base bind and casts the result. The subclass sets the fields once, in its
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

public abstract class ItemRechargeAcitivtyBinding extends ViewDataBinding {
  /**
   * Filled from the view with id tv_coupon; the five fields are final after the constructor runs.
   */
  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGiftsPrice;

  @NonNull
  public final TextView tvGrowUp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  /**
   * The five views are stored in parameter order, coupon first and points last, so a subclass must
   * pass them in that order.
   */
  protected ItemRechargeAcitivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoupon, TextView tvGiftsPrice, TextView tvGrowUp, TextView tvName,
      TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoupon = tvCoupon;
    this.tvGiftsPrice = tvGiftsPrice;
    this.tvGrowUp = tvGrowUp;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
  }

  /**
   * Adds the default component and defers to the four-argument form.
   */
  @NonNull
  public static ItemRechargeAcitivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root may be null and only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemRechargeAcitivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeAcitivtyBinding>inflateInternal(inflater, R.layout.item_recharge_acitivty, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must attach the returned view itself.
   */
  @NonNull
  public static ItemRechargeAcitivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeAcitivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeAcitivtyBinding>inflateInternal(inflater, R.layout.item_recharge_acitivty, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static ItemRechargeAcitivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeAcitivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding built for item_recharge_acitivty.
    return (ItemRechargeAcitivtyBinding)bind(component, view, R.layout.item_recharge_acitivty);
  }
}
