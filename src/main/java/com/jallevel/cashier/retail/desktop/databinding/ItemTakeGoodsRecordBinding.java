/*
 * Holds typed references to the five TextViews of the item_take_goods_record layout and provides
 * static ways to inflate that layout or bind an existing view from it. Each inflate and bind
 * overload without a component looks up DataBindingUtil's default component and delegates to its
 * deprecated twin. That twin passes R.layout.item_take_goods_record to ViewDataBinding. Callers
 * fill the text views through the public fields, because the binding carries no variables.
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

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemTakeGoodsRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSurplusNum;

  @NonNull
  public final TextView tvTakeNum;

  @NonNull
  public final TextView tvTakeOrderNo;

  @NonNull
  public final TextView tvTime;

  /**
   * The five views arrive already located by the subclass. They are kept in final fields, so they
   * never change after construction.
   */
  protected ItemTakeGoodsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvSurplusNum, TextView tvTakeNum, TextView tvTakeOrderNo,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSurplusNum = tvSurplusNum;
    this.tvTakeNum = tvTakeNum;
    this.tvTakeOrderNo = tvTakeOrderNo;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemTakeGoodsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks up the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakeGoodsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemTakeGoodsRecordBinding>inflateInternal(inflater, R.layout.item_take_goods_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTakeGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakeGoodsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemTakeGoodsRecordBinding>inflateInternal(inflater, R.layout.item_take_goods_record, null, false, component);
  }

  public static ItemTakeGoodsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakeGoodsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so it is cast to this binding.
    return (ItemTakeGoodsRecordBinding)bind(component, view, R.layout.item_take_goods_record);
  }
}
