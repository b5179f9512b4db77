/*
 * Declares the twelve child views of item_rercharge (one CheckBox named checkbox and eleven
 * TextViews) as public final fields that callers set or read per item. It also provides static
 * factories that inflate that layout or bind an existing view of it. Each overload without a
 * component argument supplies DataBindingUtil's default component and forwards to its
 * component-taking twin. That twin ends in inflateInternal or the base bind with the
 * item_rercharge layout id. A subclass supplies the actual views through the protected
 * constructor.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemRerchargeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvCw;

  @NonNull
  public final TextView tvGiftsMoney;

  @NonNull
  public final TextView tvGivePoint;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRefundGiftMoney;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXh;

  /**
   * Parameters follow the alphabetical order of the field names. The checkbox comes first and the
   * eleven TextViews follow, so a swap between two TextViews still compiles but fills the wrong
   * field.
   */
  protected ItemRerchargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView tvCw, TextView tvGiftsMoney, TextView tvGivePoint,
      TextView tvGrowthValue, TextView tvOrderId, TextView tvPayType, TextView tvRechargeMoney,
      TextView tvRefundGiftMoney, TextView tvRefundMoney, TextView tvTime, TextView tvXh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvCw = tvCw;
    this.tvGiftsMoney = tvGiftsMoney;
    this.tvGivePoint = tvGivePoint;
    this.tvGrowthValue = tvGrowthValue;
    this.tvOrderId = tvOrderId;
    this.tvPayType = tvPayType;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRefundGiftMoney = tvRefundGiftMoney;
    this.tvRefundMoney = tvRefundMoney;
    this.tvTime = tvTime;
    this.tvXh = tvXh;
  }

  @NonNull
  public static ItemRerchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; the root joins parent only if attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRerchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRerchargeBinding>inflateInternal(inflater, R.layout.item_rercharge, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRerchargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRerchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root stays detached.
    return ViewDataBinding.<ItemRerchargeBinding>inflateInternal(inflater, R.layout.item_rercharge, null, false, component);
  }

  @NonNull
  public static ItemRerchargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRerchargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the binding for this view; the result is cast to
    // this type.
    return (ItemRerchargeBinding)bind(component, view, R.layout.item_rercharge);
  }
}
