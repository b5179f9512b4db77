/*
 * Holds the empty view and the recycler list of the view_order_goods_list layout and provides
 * static ways to obtain a binding for it. Every inflate variant funnels into inflateInternal with
 * that layout id, while bind wraps a view already inflated from it. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.bribenex.library.basic.widget.EmptyView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class ViewOrderGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SRecyclerView srvOrderDish;

  /**
   * Both views come from the subclass, which finds them in the inflated tree before this
   * constructor runs.
   */
  protected ViewOrderGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, SRecyclerView srvOrderDish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.srvOrderDish = srvOrderDish;
  }

  @NonNull
  public static ViewOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderGoodsListBinding>inflateInternal(inflater, R.layout.view_order_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null parent, so the layout comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderGoodsListBinding>inflateInternal(inflater, R.layout.view_order_goods_list, null, false, component);
  }

  public static ViewOrderGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for an existing view rather than inflating one; view must come from
    // view_order_goods_list.
    return (ViewOrderGoodsListBinding)bind(component, view, R.layout.view_order_goods_list);
  }
}
