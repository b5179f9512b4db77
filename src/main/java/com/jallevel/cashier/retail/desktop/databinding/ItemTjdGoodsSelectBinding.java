/*
 * Holds typed references to the eight views of the item_tjd_goods_select layout, a CheckBox and
 * seven TextViews, and exposes the usual inflate and bind entry points. The overloads without a
 * component look up DataBindingUtil's default component and forward it. The deprecated forms hand
 * R.layout.item_tjd_goods_select to ViewDataBinding so the library builds the instance. With no
 * variables declared, the public fields are the only way to fill the row.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemTjdGoodsSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvHsjj;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Keeps the eight views found by the subclass in final fields, fixed for the binding's lifetime.
   */
  protected ItemTjdGoodsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, TextView tvBarcode, TextView tvCode, TextView tvDel, TextView tvHsjj,
      TextView tvMemberPrice, TextView tvName, TextView tvSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.tvBarcode = tvBarcode;
    this.tvCode = tvCode;
    this.tvDel = tvDel;
    this.tvHsjj = tvHsjj;
    this.tvMemberPrice = tvMemberPrice;
    this.tvName = tvName;
    this.tvSalePrice = tvSalePrice;
  }

  @NonNull
  public static ItemTjdGoodsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTjdGoodsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root provides layout parameters only, and the caller must add
    // the view itself.
    return ViewDataBinding.<ItemTjdGoodsSelectBinding>inflateInternal(inflater, R.layout.item_tjd_goods_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTjdGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTjdGoodsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the view comes back detached, without parent layout parameters.
    return ViewDataBinding.<ItemTjdGoodsSelectBinding>inflateInternal(inflater, R.layout.item_tjd_goods_select, null, false, component);
  }

  public static ItemTjdGoodsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTjdGoodsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind yields a ViewDataBinding, so it is narrowed to this type.
    return (ItemTjdGoodsSelectBinding)bind(component, view, R.layout.item_tjd_goods_select);
  }
}
