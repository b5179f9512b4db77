/*
 * Holds the nine child views of item_refund_by_order_goods (one CountSelectView and eight
 * TextViews) as public final fields for callers to set directly. It also offers static factories
 * that inflate that layout or bind a view already built from it. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the component-taking ones,
 * which end in inflateInternal or the base bind with this layout id. The subclass resolves each
 * view from the layout and passes it to the protected constructor.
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
import com.bribenex.library.basic.widget.CountSelectView;

public abstract class ItemRefundByOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CountSelectView countNumView;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvDisPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout.
   * The caller must put each view in the matching slot; all except the first are TextView, so two
   * swapped arguments would still compile and land in the wrong field.
   */
  protected ItemRefundByOrderGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountSelectView countNumView, TextView tvBarcode, TextView tvDisPrice,
      TextView tvName, TextView tvNo, TextView tvNum, TextView tvRefundMoney, TextView tvRefundNum,
      TextView tvTotalMoney) {
    // _localFieldCount counts observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.countNumView = countNumView;
    this.tvBarcode = tvBarcode;
    this.tvDisPrice = tvDisPrice;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundNum = tvRefundNum;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static ItemRefundByOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so this matches calling the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundByOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundByOrderGoodsBinding>inflateInternal(inflater, R.layout.item_refund_by_order_goods, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRefundByOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundByOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is inflated without being attached.
    return ViewDataBinding.<ItemRefundByOrderGoodsBinding>inflateInternal(inflater, R.layout.item_refund_by_order_goods, null, false, component);
  }

  @NonNull
  public static ItemRefundByOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundByOrderGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout id and casts, so the view should come from item_refund_by_order_goods.
    return (ItemRefundByOrderGoodsBinding)bind(component, view, R.layout.item_refund_by_order_goods);
  }
}
