/*
 * Base type for the goods tag row, exposing a ButtonView and two TextViews as final public fields.
 * It also offers static factories that inflate or bind R.layout.item_tag_goods. Component-free
 * overloads pass DataBindingUtil's default component on to the deprecated overloads, which do the
 * work in ViewDataBinding.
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

import com.bribenex.library.basic.widget.ButtonView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemTagGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvAdd;

  @NonNull
  public final TextView tvBm;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments arrive in alphabetical field order (bvAdd, tvBm, tvName) rather than the order the
   * views sit in the layout.
   */
  protected ItemTagGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvAdd, TextView tvBm, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvAdd = bvAdd;
    this.tvBm = tvBm;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTagGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<ItemTagGoodsBinding>inflateInternal(inflater, R.layout.item_tag_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: the returned view is not attached anywhere.
    return ViewDataBinding.<ItemTagGoodsBinding>inflateInternal(inflater, R.layout.item_tag_goods, null, false, component);
  }

  public static ItemTagGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ItemTagGoodsBinding)bind(component, view, R.layout.item_tag_goods);
  }
}
