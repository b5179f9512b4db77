/*
 * Gives typed access to the seven TextViews of the item_sell_card_detail layout through public
 * final fields, assigned once in the constructor and never changed. The static factories cover two
 * routes: inflate creates the view tree for the layout via ViewDataBinding.inflateInternal,
 * optionally under a parent, and bind wraps a view that has already been inflated. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms that take one.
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

public abstract class ItemSellCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXh;

  /**
   * Seven views in alphabetical field order, from tvBalance to tvXh; the subclass chooses which
   * mapped slot feeds each.
   */
  protected ItemSellCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance, TextView tvMoney, TextView tvName, TextView tvNo, TextView tvPeople,
      TextView tvTime, TextView tvXh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPeople = tvPeople;
    this.tvTime = tvTime;
    this.tvXh = tvXh;
  }

  @NonNull
  public static ItemSellCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; then nothing is attached and only the newly inflated view tree is bound.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSellCardDetailBinding>inflateInternal(inflater, R.layout.item_sell_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSellCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSellCardDetailBinding>inflateInternal(inflater, R.layout.item_sell_card_detail, null, false, component);
  }

  public static ItemSellCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to choose the concrete binding, then narrows it to this type.
    return (ItemSellCardDetailBinding)bind(component, view, R.layout.item_sell_card_detail);
  }
}
