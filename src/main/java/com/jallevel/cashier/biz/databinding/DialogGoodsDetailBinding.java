/*
 * Holds typed references to the ten named views of the dialog_goods_detail layout, one
 * SRecyclerView and nine TextViews, and offers static entry points that inflate the layout or wrap
 * an existing copy of it. Overloads without a component argument take DataBindingUtil's default
 * component and forward to their deprecated twins, which hand the layout id to ViewDataBinding. A
 * subclass supplies the views through the protected constructor, whose parameters run in field
 * order.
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

public abstract class DialogGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final SRecyclerView rvGoodsChild;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvSpMc;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTm;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvYhLx;

  @NonNull
  public final TextView tvYhj;

  /**
   * Parameters arrive already cast; each is stored once in a final field, so the binding keeps
   * those view objects for its whole life.
   */
  protected DialogGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SRecyclerView rvGoodsChild, TextView tvAttr, TextView tvNumber, TextView tvSj,
      TextView tvSpMc, TextView tvSubtotal, TextView tvTm, TextView tvTotalMoney, TextView tvYhLx,
      TextView tvYhj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGoodsChild = rvGoodsChild;
    this.tvAttr = tvAttr;
    this.tvNumber = tvNumber;
    this.tvSj = tvSj;
    this.tvSpMc = tvSpMc;
    this.tvSubtotal = tvSubtotal;
    this.tvTm = tvTm;
    this.tvTotalMoney = tvTotalMoney;
    this.tvYhLx = tvYhLx;
    this.tvYhj = tvYhj;
  }

  @NonNull
  public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<DialogGoodsDetailBinding>inflateInternal(inflater, R.layout.dialog_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree stays detached, and its root layout params are not resolved against
    // any container.
    return ViewDataBinding.<DialogGoodsDetailBinding>inflateInternal(inflater, R.layout.dialog_goods_detail, null, false, component);
  }

  public static DialogGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns any binding already stored on the view; the cast relies on the view being the root
    // of this layout.
    return (DialogGoodsDetailBinding)bind(component, view, R.layout.dialog_goods_detail);
  }
}
