/*
 * Holds typed references to the views of the fragment_order_goods_scan layout. It builds itself
 * either by inflating that layout or by binding a view already inflated from it. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent and hand off to the
 * deprecated overloads that take one. Every route therefore ends in inflateInternal or bind with
 * R.layout.fragment_order_goods_scan, and a concrete subclass then fills the final view fields.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.widget.MemberView;
import com.bribenex.library.basic.widget.ButtonView;

/**
 * Callers work with this abstract type while the subclass tied to the layout finds the views;
 * public final fields keep each view reference fixed for the life of the binding.
 */
public abstract class FragmentOrderGoodsScanBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvDelOrder;

  @NonNull
  public final ButtonView bvPendingTakeOrder;

  @NonNull
  public final ButtonView bvRemark;

  @NonNull
  public final ButtonView bvSettle;

  @NonNull
  public final ConstraintLayout contentTj;

  @NonNull
  public final MemberView memberView;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TableView tableViewSelectedGoods;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvDisLabel;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvJsLabel;

  @NonNull
  public final TextView tvLastActual;

  @NonNull
  public final TextView tvLastChange;

  @NonNull
  public final TextView tvLastOrder;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumLabel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the base
   * class tracks. Each view is stored once, in parameter order; several parameters share the type
   * TextView or ButtonView, so a swapped argument would still compile but point a field at the
   * wrong view.
   */
  protected FragmentOrderGoodsScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvDelOrder, ButtonView bvPendingTakeOrder, ButtonView bvRemark, ButtonView bvSettle,
      ConstraintLayout contentTj, MemberView memberView, SearchView svSearch,
      TableView tableViewSelectedGoods, TextView tvDis, TextView tvDisLabel, TextView tvJs,
      TextView tvJsLabel, TextView tvLastActual, TextView tvLastChange, TextView tvLastOrder,
      TextView tvNum, TextView tvNumLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvDelOrder = bvDelOrder;
    this.bvPendingTakeOrder = bvPendingTakeOrder;
    this.bvRemark = bvRemark;
    this.bvSettle = bvSettle;
    this.contentTj = contentTj;
    this.memberView = memberView;
    this.svSearch = svSearch;
    this.tableViewSelectedGoods = tableViewSelectedGoods;
    this.tvDis = tvDis;
    this.tvDisLabel = tvDisLabel;
    this.tvJs = tvJs;
    this.tvJsLabel = tvJsLabel;
    this.tvLastActual = tvLastActual;
    this.tvLastChange = tvLastChange;
    this.tvLastOrder = tvLastOrder;
    this.tvNum = tvNum;
    this.tvNumLabel = tvNumLabel;
  }

  @NonNull
  public static FragmentOrderGoodsScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is also added to root; with
    // attachToRoot false, root only supplies layout params and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGoodsScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderGoodsScanBinding>inflateInternal(inflater, R.layout.fragment_order_goods_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderGoodsScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGoodsScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and is not
    // attached; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentOrderGoodsScanBinding>inflateInternal(inflater, R.layout.fragment_order_goods_scan, null, false, component);
  }

  public static FragmentOrderGoodsScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderGoodsScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_order_goods_scan; the layout id passed here selects
    // which binding class is built, and the result is cast to this type.
    return (FragmentOrderGoodsScanBinding)bind(component, view, R.layout.fragment_order_goods_scan);
  }
}
