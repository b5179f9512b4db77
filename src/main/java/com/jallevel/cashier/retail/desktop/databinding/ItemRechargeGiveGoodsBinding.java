/*
 * Binds the item_recharge_give_goods layout and adds no view fields, so only the inherited root is
 * reachable. The inflate and bind factories without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.item_recharge_give_goods to ViewDataBinding's inflateInternal or bind.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemRechargeGiveGoodsBinding extends ViewDataBinding {
  protected ItemRechargeGiveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRechargeGiveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeGiveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument pins the result type. attachToRoot decides whether the new view joins root
    // or only borrows its layout parameters.
    return ViewDataBinding.<ItemRechargeGiveGoodsBinding>inflateInternal(inflater, R.layout.item_recharge_give_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeGiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeGiveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached.
    return ViewDataBinding.<ItemRechargeGiveGoodsBinding>inflateInternal(inflater, R.layout.item_recharge_give_goods, null, false, component);
  }

  public static ItemRechargeGiveGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeGiveGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the cast depends on it
    // matching this type.
    return (ItemRechargeGiveGoodsBinding)bind(component, view, R.layout.item_recharge_give_goods);
  }
}
