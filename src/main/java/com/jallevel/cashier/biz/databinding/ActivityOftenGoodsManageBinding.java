/*
 * Typed view holder for the activity_often_goods_manage layout, exposing its three ButtonViews and
 * two BasicRefreshLayouts as final fields. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). ActivityOftenGoodsManageBindingImpl is the subclass
 * shown filling these fields through the protected constructor.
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
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public abstract class ActivityOftenGoodsManageBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvAddCategory;

  @NonNull
  public final ButtonView bvAddGoods;

  @NonNull
  public final ButtonView bvEditCategory;

  @NonNull
  public final BasicRefreshLayout refreshCategory;

  @NonNull
  public final BasicRefreshLayout refreshGoods;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount is forwarded to
   * ViewDataBinding, and the shown subclass passes 0.
   */
  protected ActivityOftenGoodsManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView bvAddCategory, ButtonView bvAddGoods,
      ButtonView bvEditCategory, BasicRefreshLayout refreshCategory,
      BasicRefreshLayout refreshGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvAddCategory = bvAddCategory;
    this.bvAddGoods = bvAddGoods;
    this.bvEditCategory = bvEditCategory;
    this.refreshCategory = refreshCategory;
    this.refreshGoods = refreshGoods;
  }

  @NonNull
  public static ActivityOftenGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOftenGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOftenGoodsManageBinding>inflateInternal(inflater, R.layout.activity_often_goods_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOftenGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOftenGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view isn't attached anywhere.
    return ViewDataBinding.<ActivityOftenGoodsManageBinding>inflateInternal(inflater, R.layout.activity_often_goods_manage, null, false, component);
  }

  public static ActivityOftenGoodsManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOftenGoodsManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view against the activity_often_goods_manage layout id and casts the result to this
    // type.
    return (ActivityOftenGoodsManageBinding)bind(component, view, R.layout.activity_often_goods_manage);
  }
}
