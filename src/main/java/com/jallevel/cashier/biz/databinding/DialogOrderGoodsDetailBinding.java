/*
 * Gives typed access to the order-goods detail dialog layout, whose only captured view is an
 * OrderGoodsListView held in a final field. The static inflate and bind overloads start the flow.
 * The non-deprecated ones pass the default component to the deprecated ones, which call
 * inflateInternal or bind with R.layout.dialog_order_goods_detail. The subclass constructor fills
 * the field.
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
import com.jallevel.cashier.biz.common.widget.OrderGoodsListView;

public abstract class DialogOrderGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final OrderGoodsListView goodsListView;

  /**
   * _localFieldCount tells the parent how many observable fields to watch. The subclass passes 0.
   */
  protected DialogOrderGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderGoodsListView goodsListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsListView = goodsListView;
  }

  @NonNull
  public static DialogOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_order_goods_detail. It is added to root only when attachToRoot is true;
    // otherwise root just lends layout params.
    return ViewDataBinding.<DialogOrderGoodsDetailBinding>inflateInternal(inflater, R.layout.dialog_order_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached root that has no parent layout params.
    return ViewDataBinding.<DialogOrderGoodsDetailBinding>inflateInternal(inflater, R.layout.dialog_order_goods_detail, null, false, component);
  }

  @NonNull
  public static DialogOrderGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogOrderGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by layout id instead of inflating a new one.
    return (DialogOrderGoodsDetailBinding)bind(component, view, R.layout.dialog_order_goods_detail);
  }
}
