/*
 * Holds typed references to the views of the goods-select layout and provides static inflate and
 * bind overloads. The views are a search box, a refresh layout wrapping a goods list, an empty
 * placeholder, a page flipper, a category list and an add button. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_goods_select, and the
 * non-deprecated forms use DataBindingUtil's default component. No binding variables exist, so the
 * class only serves view lookup.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.FlipPageView;
import com.jallevel.cashier.common.widget.SearchView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.EmptyView;
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public abstract class FragmentGoodsSelectBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvAddOftenGoods;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FlipPageView fpGoodsPage;

  @NonNull
  public final BasicRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  /**
   * srvCate and srvGoods share a type but come from different layout ids, so mixing them up
   * compiles yet binds the wrong list.
   */
  @NonNull
  public final SRecyclerView srvCate;

  @NonNull
  public final SRecyclerView srvGoods;

  /**
   * Arguments arrive in field order and are stored unchecked. The two SRecyclerView parameters
   * must not be swapped, because the type system cannot catch it.
   */
  protected FragmentGoodsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvAddOftenGoods, EmptyView emptyView, FlipPageView fpGoodsPage,
      BasicRefreshLayout refreshLayout, SearchView searchView, SRecyclerView srvCate,
      SRecyclerView srvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvAddOftenGoods = bvAddOftenGoods;
    this.emptyView = emptyView;
    this.fpGoodsPage = fpGoodsPage;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.srvCate = srvCate;
    this.srvGoods = srvGoods;
  }

  /**
   * Delegates with DataBindingUtil's default component. Whether the new view joins root is decided
   * by attachToRoot.
   */
  @NonNull
  public static FragmentGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsSelectBinding>inflateInternal(inflater, R.layout.fragment_goods_select, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsSelectBinding>inflateInternal(inflater, R.layout.fragment_goods_select, null, false, component);
  }

  /**
   * Requires a view inflated from fragment_goods_select. The library result is cast to this type.
   */
  public static FragmentGoodsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoodsSelectBinding)bind(component, view, R.layout.fragment_goods_select);
  }
}
