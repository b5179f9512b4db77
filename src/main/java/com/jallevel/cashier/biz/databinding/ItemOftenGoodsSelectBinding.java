/*
 * Holds typed references to the four views of item_often_goods_select: an ImageView named ivDelete
 * and the TextViews tvName, tvSj and tvTm. Each inflate and bind overload goes to ViewDataBinding
 * with that layout resource. The fields are set once by the subclass through the protected
 * constructor.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public abstract class ItemOftenGoodsSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvTm;

  /**
   * Three parameters are TextViews, so the order tvName, tvSj, tvTm must match what the subclass
   * passes. A mismatch compiles and shows text in the wrong view.
   */
  protected ItemOftenGoodsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvName, TextView tvSj, TextView tvTm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvSj = tvSj;
    this.tvTm = tvTm;
  }

  @NonNull
  public static ItemOftenGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOftenGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOftenGoodsSelectBinding>inflateInternal(inflater, R.layout.item_often_goods_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOftenGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOftenGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached and the caller decides where to
    // add it.
    return ViewDataBinding.<ItemOftenGoodsSelectBinding>inflateInternal(inflater, R.layout.item_often_goods_select, null, false, component);
  }

  public static ItemOftenGoodsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOftenGoodsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of item_often_goods_select; the result is cast to this
    // binding type.
    return (ItemOftenGoodsSelectBinding)bind(component, view, R.layout.item_often_goods_select);
  }
}
