/*
 * Holds typed references to the views of the fragment_order_goods_touch layout, including a
 * FragmentContainerView, an SRecyclerView and a DishNumSelectView. It builds itself either by
 * inflating that layout or by binding a view already inflated from it. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads
 * that take one, which call inflateInternal or bind with R.layout.fragment_order_goods_touch. The
 * concrete subclass then fills the final fields through the protected constructor.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jallevel.cashier.common.widget.DishNumSelectView;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.widget.MemberView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

/**
 * Callers hold this abstract type while the subclass matched to the layout resolves the views;
 * public final fields keep each reference fixed for the binding's life.
 */
public abstract class FragmentOrderGoodsTouchBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvSettle;

  @NonNull
  public final LinearLayout contentFunc;

  @NonNull
  public final LinearLayout contentLastOrder;

  /**
   * This is the only FragmentContainerView in the binding; the other containers here are plain
   * LinearLayout or ConstraintLayout views.
   */
  @NonNull
  public final FragmentContainerView contentRight;

  @NonNull
  public final LinearLayout contentShopCar;

  @NonNull
  public final ConstraintLayout contentTj;

  @NonNull
  public final DishNumSelectView dishNumView;

  @NonNull
  public final MemberView memberView;

  /**
   * SRecyclerView from the basic widget library; nothing in this binding sets its adapter or
   * layout manager.
   */
  @NonNull
  public final SRecyclerView srvMenu;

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
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track. The
   * twenty views are stored in parameter order; nine of them are TextView and three are
   * LinearLayout, so a swapped argument of the same type compiles but binds the wrong view.
   */
  protected FragmentOrderGoodsTouchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView bvSettle, LinearLayout contentFunc,
      LinearLayout contentLastOrder, FragmentContainerView contentRight,
      LinearLayout contentShopCar, ConstraintLayout contentTj, DishNumSelectView dishNumView,
      MemberView memberView, SRecyclerView srvMenu, SearchView svSearch,
      TableView tableViewSelectedGoods, TextView tvDis, TextView tvDisLabel, TextView tvJs,
      TextView tvJsLabel, TextView tvLastActual, TextView tvLastChange, TextView tvLastOrder,
      TextView tvNum, TextView tvNumLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvSettle = bvSettle;
    this.contentFunc = contentFunc;
    this.contentLastOrder = contentLastOrder;
    this.contentRight = contentRight;
    this.contentShopCar = contentShopCar;
    this.contentTj = contentTj;
    this.dishNumView = dishNumView;
    this.memberView = memberView;
    this.srvMenu = srvMenu;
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
  public static FragmentOrderGoodsTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is also added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGoodsTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_order_goods_touch and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<FragmentOrderGoodsTouchBinding>inflateInternal(inflater, R.layout.fragment_order_goods_touch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderGoodsTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGoodsTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached and without parent layout params;
    // the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentOrderGoodsTouchBinding>inflateInternal(inflater, R.layout.fragment_order_goods_touch, null, false, component);
  }

  public static FragmentOrderGoodsTouchBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example one inflated elsewhere from this layout,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderGoodsTouchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is built for the view, so the view
    // must come from fragment_order_goods_touch for the cast to hold.
    return (FragmentOrderGoodsTouchBinding)bind(component, view, R.layout.fragment_order_goods_touch);
  }
}
