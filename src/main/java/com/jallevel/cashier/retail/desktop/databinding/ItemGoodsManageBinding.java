/*
 * Typed handle for the item_goods_manage layout. It holds a ButtonView and nine TextViews, and its
 * static inflate and bind entry points all finish in a ViewDataBinding helper with that layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The view
 * references are final and supplied once by a subclass constructor, and callers use them directly
 * to show data or attach listeners.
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

public abstract class ItemGoodsManageBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnFlag;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCsbm;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHsjj;

  @NonNull
  public final TextView tvHyj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvStopSale;

  /**
   * The parameters follow field-name order; a subclass must pass each view in this order or the
   * fields will hold the wrong views.
   */
  protected ItemGoodsManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnFlag, TextView tvBarcode, TextView tvCsbm, TextView tvEdit, TextView tvHsjj,
      TextView tvHyj, TextView tvName, TextView tvPrint, TextView tvSj, TextView tvStopSale) {
    // The base class is set up first; the ten view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlag = btnFlag;
    this.tvBarcode = tvBarcode;
    this.tvCsbm = tvCsbm;
    this.tvEdit = tvEdit;
    this.tvHsjj = tvHsjj;
    this.tvHyj = tvHyj;
    this.tvName = tvName;
    this.tvPrint = tvPrint;
    this.tvSj = tvSj;
    this.tvStopSale = tvStopSale;
  }

  @NonNull
  public static ItemGoodsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so inflation goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root; with false, root only provides layout parameters.
    return ViewDataBinding.<ItemGoodsManageBinding>inflateInternal(inflater, R.layout.item_goods_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the row comes back detached.
    return ViewDataBinding.<ItemGoodsManageBinding>inflateInternal(inflater, R.layout.item_goods_manage, null, false, component);
  }

  public static ItemGoodsManageBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_goods_manage.
    return (ItemGoodsManageBinding)bind(component, view, R.layout.item_goods_manage);
  }
}
