/*
 * Holds typed references to the nine views of the item_tjd_goods layout: a ButtonView btnFlag, a
 * CheckBox and seven TextViews. It also provides static inflate and bind entry points. The
 * overloads without a component obtain DataBindingUtil's default and forward it to the deprecated
 * overloads. Those pass R.layout.item_tjd_goods to ViewDataBinding, which creates the instance. No
 * variables are declared, so the row's content is set through the public fields.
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

import com.bribenex.library.basic.widget.ButtonView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemTjdGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnFlag;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowHyj;

  @NonNull
  public final TextView tvNowSj;

  @NonNull
  public final TextView tvOriginHyj;

  @NonNull
  public final TextView tvOriginSj;

  /**
   * Stores each view located by the subclass in a final field; the references do not change
   * afterwards.
   */
  protected ItemTjdGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnFlag, CheckBox cbCheck, TextView tvBarcode, TextView tvDel, TextView tvName,
      TextView tvNowHyj, TextView tvNowSj, TextView tvOriginHyj, TextView tvOriginSj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlag = btnFlag;
    this.cbCheck = cbCheck;
    this.tvBarcode = tvBarcode;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvNowHyj = tvNowHyj;
    this.tvNowSj = tvNowSj;
    this.tvOriginHyj = tvOriginHyj;
    this.tvOriginSj = tvOriginSj;
  }

  @NonNull
  public static ItemTjdGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTjdGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters only, and the caller adds the view to
    // it.
    return ViewDataBinding.<ItemTjdGoodsBinding>inflateInternal(inflater, R.layout.item_tjd_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTjdGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTjdGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false gives a detached view without parent layout parameters.
    return ViewDataBinding.<ItemTjdGoodsBinding>inflateInternal(inflater, R.layout.item_tjd_goods, null, false, component);
  }

  public static ItemTjdGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTjdGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding from the static bind down to this type.
    return (ItemTjdGoodsBinding)bind(component, view, R.layout.item_tjd_goods);
  }
}
