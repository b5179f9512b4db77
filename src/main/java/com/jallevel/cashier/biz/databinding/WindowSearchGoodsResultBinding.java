/*
 * Gives typed access to the refresh layout and the list inside window_search_goods_result. Its
 * static factories either inflate that layout or wrap a view already inflated from it. All inflate
 * paths end in inflateInternal with the layout id, and overloads without a component pass
 * DataBindingUtil's default component.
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
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public abstract class WindowSearchGoodsResultBinding extends ViewDataBinding {
  @NonNull
  public final BasicRefreshLayout refreshLayout;

  @NonNull
  public final SRecyclerView srvView;

  /**
   * Both fields are final and assigned only here, from views the subclass found.
   */
  protected WindowSearchGoodsResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BasicRefreshLayout refreshLayout, SRecyclerView srvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.srvView = srvView;
  }

  @NonNull
  public static WindowSearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the result is added to root; false lets root provide only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowSearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowSearchGoodsResultBinding>inflateInternal(inflater, R.layout.window_search_goods_result, root, attachToRoot, component);
  }

  @NonNull
  public static WindowSearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowSearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<WindowSearchGoodsResultBinding>inflateInternal(inflater, R.layout.window_search_goods_result, null, false, component);
  }

  public static WindowSearchGoodsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowSearchGoodsResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to window_search_goods_result.
    return (WindowSearchGoodsResultBinding)bind(component, view, R.layout.window_search_goods_result);
  }
}
