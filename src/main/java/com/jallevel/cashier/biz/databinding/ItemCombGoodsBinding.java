/*
 * Holds the goods name, goods count and return-flag text views of the item_comb_goods layout. It
 * also provides static factories that inflate the layout or bind a view already inflated from it.
 * Overloads without a component fall back to DataBindingUtil's default component, and all of them
 * resolve through ViewDataBinding with that layout id.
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

public abstract class ItemCombGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvReturnFlag;

  /**
   * The parameters run name, count, then return flag. The subclass maps slots 2, 3 and 1 onto them
   * in that order.
   */
  protected ItemCombGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoodsName, TextView tvGoodsNum, TextView tvReturnFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvReturnFlag = tvReturnFlag;
  }

  @NonNull
  public static ItemCombGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params, and the caller adds the
    // returned view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCombGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCombGoodsBinding>inflateInternal(inflater, R.layout.item_comb_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCombGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCombGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root's layout attributes are not applied
    // until the view is placed in a parent.
    return ViewDataBinding.<ItemCombGoodsBinding>inflateInternal(inflater, R.layout.item_comb_goods, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_comb_goods instead of inflating a new one.
   */
  public static ItemCombGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCombGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCombGoodsBinding)bind(component, view, R.layout.item_comb_goods);
  }
}
