/*
 * Holds the three TextViews of the item_sell_card_activity layout, tvCoupon, tvGiftsPrice and
 * tvName, as final public fields assigned in the constructor. The static inflate factories build a
 * fresh tree for that layout through ViewDataBinding.inflateInternal, while bind attaches to an
 * existing view; every overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and calls one of the deprecated component-taking forms.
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

public abstract class ItemSellCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGiftsPrice;

  @NonNull
  public final TextView tvName;

  /**
   * Field-name order, not layout order; the subclass maps each argument to its slot.
   */
  protected ItemSellCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoupon, TextView tvGiftsPrice, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoupon = tvCoupon;
    this.tvGiftsPrice = tvGiftsPrice;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSellCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSellCardActivityBinding>inflateInternal(inflater, R.layout.item_sell_card_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSellCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSellCardActivityBinding>inflateInternal(inflater, R.layout.item_sell_card_activity, null, false, component);
  }

  public static ItemSellCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the runtime can pick the matching concrete binding; the result is
    // cast to this abstract type.
    return (ItemSellCardActivityBinding)bind(component, view, R.layout.item_sell_card_activity);
  }
}
