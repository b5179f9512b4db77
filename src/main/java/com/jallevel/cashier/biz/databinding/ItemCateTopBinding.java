/*
 * Exposes the SRecyclerView and the title text view of the item_cate_top layout, along with static
 * factories that inflate that layout or bind an existing view of it. Overloads without a component
 * use DataBindingUtil's default component, and all of them resolve through ViewDataBinding with
 * the same layout id. The concrete subclass supplies the located views to the constructor.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class ItemCateTopBinding extends ViewDataBinding {
  @NonNull
  public final SRecyclerView srvView;

  @NonNull
  public final TextView tvSpecTopTitle;

  /**
   * The parameter order is the recycler view first, then the title. The subclass passes slot 2 and
   * then slot 1 to match that order.
   */
  protected ItemCateTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SRecyclerView srvView, TextView tvSpecTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srvView = srvView;
    this.tvSpecTopTitle = tvSpecTopTitle;
  }

  @NonNull
  public static ItemCateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params, and the caller adds the
    // returned view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCateTopBinding>inflateInternal(inflater, R.layout.item_cate_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCateTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root's layout attributes are not applied
    // until the view is placed in a parent.
    return ViewDataBinding.<ItemCateTopBinding>inflateInternal(inflater, R.layout.item_cate_top, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_cate_top instead of inflating a new one.
   */
  public static ItemCateTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCateTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCateTopBinding)bind(component, view, R.layout.item_cate_top);
  }
}
