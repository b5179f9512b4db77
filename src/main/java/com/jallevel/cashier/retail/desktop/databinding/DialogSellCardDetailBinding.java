/*
 * Holds typed, final references to the views of dialog_sell_card_detail: one LinearLayout and
 * eleven TextViews. Callers get an instance through inflate or through bind on an existing view.
 * Every inflate overload resolves to inflateInternal with this layout id, and the overloads
 * without a component pass DataBindingUtil's default. A subclass locates each view and hands it to
 * the protected constructor, so each field is set once and never reassigned.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class DialogSellCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPayList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBc;

  @NonNull
  public final TextView tvCashDeviceNo;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvSalesPerson;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow alphabetical field order, not layout order. A subclass must pass each
   * cast view in exactly this sequence, because swapping two TextViews would still compile but
   * fill the wrong field.
   */
  protected DialogSellCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPayList, TextView tvAmount, TextView tvBalance, TextView tvBc,
      TextView tvCashDeviceNo, TextView tvNo, TextView tvOperator, TextView tvSalesPerson,
      TextView tvSource, TextView tvStore, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPayList = layoutPayList;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvBc = tvBc;
    this.tvCashDeviceNo = tvCashDeviceNo;
    this.tvNo = tvNo;
    this.tvOperator = tvOperator;
    this.tvSalesPerson = tvSalesPerson;
    this.tvSource = tvSource;
    this.tvStore = tvStore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes the parent so the layout's root can take its layout parameters from it; attachToRoot
   * decides whether the root is also added to that parent.
   */
  @NonNull
  public static DialogSellCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sell_card_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSellCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSellCardDetailBinding>inflateInternal(inflater, R.layout.dialog_sell_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSellCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sell_card_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSellCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSellCardDetailBinding>inflateInternal(inflater, R.layout.dialog_sell_card_detail, null, false, component);
  }

  /**
   * Use this for a view already inflated from dialog_sell_card_detail. The two-argument overload
   * it delegates to casts the result to this type.
   */
  public static DialogSellCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSellCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSellCardDetailBinding)bind(component, view, R.layout.dialog_sell_card_detail);
  }
}
