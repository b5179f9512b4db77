/*
 * Holds typed references to the views of the fragment_point_custom_exchange layout, among them two
 * TableView lists, a NestedScrollView and three ClearEditText fields. It is obtained by inflating
 * that layout or by binding a view already inflated from it. The overloads without a component
 * fetch DataBindingUtil.getDefaultComponent and delegate to deprecated overloads that call
 * inflateInternal or bind with R.layout.fragment_point_custom_exchange. A concrete subclass fills
 * every final field through the protected constructor.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

/**
 * Callers use this abstract type; the subclass for the layout locates the views, and the public
 * final fields cannot be reassigned after construction.
 */
public abstract class FragmentPointCustomExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnConfirm;

  /**
   * A NestedScrollView, so content placed inside it scrolls as one block.
   */
  @NonNull
  public final NestedScrollView contentList;

  @NonNull
  public final ConstraintLayout contentTip;

  /**
   * etCostPassword and etCostPoint share the ClearEditText type, so the constructor depends on
   * argument order to keep them apart.
   */
  @NonNull
  public final ClearEditText etCostPassword;

  @NonNull
  public final ClearEditText etCostPoint;

  /**
   * tableViewCoupon and tableViewGoods are both TableView; passing them in the wrong order would
   * compile but swap the two tables.
   */
  @NonNull
  public final TableView tableViewCoupon;

  @NonNull
  public final TableView tableViewGoods;

  @NonNull
  public final TextView tvCostPasswordLabel;

  @NonNull
  public final TextView tvCostPointLabel;

  @NonNull
  public final TextView tvCzz;

  @NonNull
  public final TextView tvCzzLabel;

  /**
   * Declared as ClearEditText, the same type as etCostPassword and etCostPoint, not TextView;
   * callers must use that type despite the tv prefix.
   */
  @NonNull
  public final ClearEditText tvExchangeBalance;

  @NonNull
  public final TextView tvExchangeBalanceLabel;

  @NonNull
  public final TextView tvGiveBalance;

  @NonNull
  public final TextView tvGiveBalanceLabel;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointLabel;

  @NonNull
  public final TextView tvRechargeAfter;

  @NonNull
  public final TextView tvRechargeAfterLabel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked. The
   * nineteen views are stored in parameter order, and twelve of them are TextView, so argument
   * order is the only thing tying each field to its view.
   */
  protected FragmentPointCustomExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView btnConfirm, NestedScrollView contentList,
      ConstraintLayout contentTip, ClearEditText etCostPassword, ClearEditText etCostPoint,
      TableView tableViewCoupon, TableView tableViewGoods, TextView tvCostPasswordLabel,
      TextView tvCostPointLabel, TextView tvCzz, TextView tvCzzLabel,
      ClearEditText tvExchangeBalance, TextView tvExchangeBalanceLabel, TextView tvGiveBalance,
      TextView tvGiveBalanceLabel, TextView tvPoint, TextView tvPointLabel,
      TextView tvRechargeAfter, TextView tvRechargeAfterLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.contentList = contentList;
    this.contentTip = contentTip;
    this.etCostPassword = etCostPassword;
    this.etCostPoint = etCostPoint;
    this.tableViewCoupon = tableViewCoupon;
    this.tableViewGoods = tableViewGoods;
    this.tvCostPasswordLabel = tvCostPasswordLabel;
    this.tvCostPointLabel = tvCostPointLabel;
    this.tvCzz = tvCzz;
    this.tvCzzLabel = tvCzzLabel;
    this.tvExchangeBalance = tvExchangeBalance;
    this.tvExchangeBalanceLabel = tvExchangeBalanceLabel;
    this.tvGiveBalance = tvGiveBalance;
    this.tvGiveBalanceLabel = tvGiveBalanceLabel;
    this.tvPoint = tvPoint;
    this.tvPointLabel = tvPointLabel;
    this.tvRechargeAfter = tvRechargeAfter;
    this.tvRechargeAfterLabel = tvRechargeAfterLabel;
  }

  @NonNull
  public static FragmentPointCustomExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the tree is also added to root; with false, root
    // only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointCustomExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_point_custom_exchange and returns its binding cast to this
    // type; the component argument may be null.
    return ViewDataBinding.<FragmentPointCustomExchangeBinding>inflateInternal(inflater, R.layout.fragment_point_custom_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointCustomExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointCustomExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params; the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<FragmentPointCustomExchangeBinding>inflateInternal(inflater, R.layout.fragment_point_custom_exchange, null, false, component);
  }

  public static FragmentPointCustomExchangeBinding bind(@NonNull View view) {
    // For a view tree that already exists, this wraps it with the default component instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointCustomExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here picks the binding class, so the view must be the root inflated from
    // fragment_point_custom_exchange for the cast to succeed.
    return (FragmentPointCustomExchangeBinding)bind(component, view, R.layout.fragment_point_custom_exchange);
  }
}
