/*
 * Holds typed references to the thirteen views of item_order_goods: an SRecyclerView named srvComb
 * and twelve TextViews. Every static inflate and bind overload passes that layout resource to
 * ViewDataBinding. The subclass hands the found views to the protected constructor, which stores
 * them in final fields for the life of the binding.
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
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class ItemOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final SRecyclerView srvComb;

  @NonNull
  public final TextView tvBalanceFlag;

  @NonNull
  public final TextView tvGiveFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotDisFlag;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvRefundSl;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTm;

  @NonNull
  public final TextView tvXj;

  @NonNull
  public final TextView tvYhj;

  /**
   * Twelve of the thirteen parameters are TextViews, so only srvComb is type-checked against its
   * position, and a reordered call still compiles and puts text in the wrong view. The order is
   * alphabetical by field name.
   */
  protected ItemOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SRecyclerView srvComb, TextView tvBalanceFlag, TextView tvGiveFlag, TextView tvName,
      TextView tvNotDisFlag, TextView tvPlanName, TextView tvRefundSl, TextView tvRemark,
      TextView tvSl, TextView tvSpec, TextView tvTm, TextView tvXj, TextView tvYhj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srvComb = srvComb;
    this.tvBalanceFlag = tvBalanceFlag;
    this.tvGiveFlag = tvGiveFlag;
    this.tvName = tvName;
    this.tvNotDisFlag = tvNotDisFlag;
    this.tvPlanName = tvPlanName;
    this.tvRefundSl = tvRefundSl;
    this.tvRemark = tvRemark;
    this.tvSl = tvSl;
    this.tvSpec = tvSpec;
    this.tvTm = tvTm;
    this.tvXj = tvXj;
    this.tvYhj = tvYhj;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the container adds rows itself, and true to have the row added
    // to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGoodsBinding>inflateInternal(inflater, R.layout.item_order_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached and without layout parameters
    // taken from a container.
    return ViewDataBinding.<ItemOrderGoodsBinding>inflateInternal(inflater, R.layout.item_order_goods, null, false, component);
  }

  public static ItemOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time; the view should be the root of item_order_goods.
    return (ItemOrderGoodsBinding)bind(component, view, R.layout.item_order_goods);
  }
}
