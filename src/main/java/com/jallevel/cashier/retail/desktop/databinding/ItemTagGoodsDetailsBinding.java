/*
 * Base type for the goods details tag row, exposing a CheckBox, a NumSelectView and nine TextViews
 * as final public fields. It also provides static inflate and bind factories for
 * R.layout.item_tag_goods_details. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which delegate to ViewDataBinding.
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

import com.jallevel.cashier.common.widget.NumSelectView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemTagGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvBm;

  @NonNull
  public final TextView tvCxj;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvHyj;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as NumSelectView. ItemTagGoodsDetailsBindingImpl casts the view mapped for R.id.tv_num
   * to that type before passing it here.
   */
  @NonNull
  public final NumSelectView tvNum;

  @NonNull
  public final TextView tvSccd;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvTm;

  @NonNull
  public final TextView tvUnit;

  /**
   * Eleven views arrive in alphabetical field order. A subclass must match these positions
   * exactly, since most share the TextView type and a swap would still compile.
   */
  protected ItemTagGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView tvBm, TextView tvCxj, TextView tvDel, TextView tvHyj,
      TextView tvName, NumSelectView tvNum, TextView tvSccd, TextView tvSj, TextView tvTm,
      TextView tvUnit) {
    // The local field count is passed through, and ItemTagGoodsDetailsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvBm = tvBm;
    this.tvCxj = tvCxj;
    this.tvDel = tvDel;
    this.tvHyj = tvHyj;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSccd = tvSccd;
    this.tvSj = tvSj;
    this.tvTm = tvTm;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ItemTagGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, adding the view to it only when attachToRoot is true.
    return ViewDataBinding.<ItemTagGoodsDetailsBinding>inflateInternal(inflater, R.layout.item_tag_goods_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ItemTagGoodsDetailsBinding>inflateInternal(inflater, R.layout.item_tag_goods_details, null, false, component);
  }

  public static ItemTagGoodsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagGoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ItemTagGoodsDetailsBinding)bind(component, view, R.layout.item_tag_goods_details);
  }
}
