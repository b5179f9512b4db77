/*
 * Gives typed, non-null references to the fourteen views of the fragment_sell_coupon layout. These
 * are two BasicRefreshLayouts, two ButtonViews, three ClearEditTexts, an AppCompatImageView, a
 * TableView from the common widget package and five TextViews. A binding is obtained with an
 * inflate overload, which inflates that layout, or with bind, which wraps a view already inflated
 * from it. The protected constructor receives the views from a concrete subclass and stores each
 * in a final field. The component-free overloads pass DataBindingUtil's default component to the
 * deprecated overloads that take one, and all of them use the fragment_sell_coupon layout id.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

/**
 * Holding no logic of its own, the class exposes the views and leaves setting up any listeners to
 * its callers.
 */
public abstract class FragmentSellCouponBinding extends ViewDataBinding {
  @NonNull
  public final BasicRefreshLayout bottomLayout;

  @NonNull
  public final ButtonView btnAdd;

  @NonNull
  public final ButtonView btnCommit;

  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final ClearEditText etMoney;

  @NonNull
  public final ClearEditText etYyy;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final TableView tableview;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final BasicRefreshLayout topLayout;

  @NonNull
  public final TextView tvGiftsMoney;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Fourteen views follow _localFieldCount in one fixed order. topLayout comes eleventh and
   * bottomLayout first even though both are BasicRefreshLayouts, so swapping them would still
   * compile but bind the wrong views.
   */
  protected FragmentSellCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicRefreshLayout bottomLayout, ButtonView btnAdd, ButtonView btnCommit,
      ClearEditText etInput, ClearEditText etMoney, ClearEditText etYyy,
      AppCompatImageView ivDelete, TableView tableview, TextView textView4, TextView textView5,
      BasicRefreshLayout topLayout, TextView tvGiftsMoney, TextView tvRechargeMoney,
      TextView tvTotalMoney) {
    // Lets ViewDataBinding record the component, root and local field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnAdd = btnAdd;
    this.btnCommit = btnCommit;
    this.etInput = etInput;
    this.etMoney = etMoney;
    this.etYyy = etYyy;
    this.ivDelete = ivDelete;
    this.tableview = tableview;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.topLayout = topLayout;
    this.tvGiftsMoney = tvGiftsMoney;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static FragmentSellCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component and then follows the same inflation path as the explicit
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no parent to attach to.
    return ViewDataBinding.<FragmentSellCouponBinding>inflateInternal(inflater, R.layout.fragment_sell_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<FragmentSellCouponBinding>inflateInternal(inflater, R.layout.fragment_sell_coupon, null, false, component);
  }

  public static FragmentSellCouponBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view was inflated from fragment_sell_coupon; any other layout fails the
    // cast.
    return (FragmentSellCouponBinding)bind(component, view, R.layout.fragment_sell_coupon);
  }
}
