/*
 * Gives named access to the three views of item_often_goods_category, one ImageView and two
 * TextViews. Static inflate and bind entry points all pass that layout resource to
 * ViewDataBinding. The subclass fills the final fields through the protected constructor once the
 * views are found.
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

public abstract class ItemOftenGoodsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvSort;

  /**
   * tvCate and tvSort share a type, so passing them in the wrong order still compiles and silently
   * swaps which text view each field refers to.
   */
  protected ItemOftenGoodsCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, TextView tvCate, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvCate = tvCate;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ItemOftenGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the parent container is known, so the row gets its layout parameters
    // from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOftenGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOftenGoodsCategoryBinding>inflateInternal(inflater, R.layout.item_often_goods_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOftenGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOftenGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOftenGoodsCategoryBinding>inflateInternal(inflater, R.layout.item_often_goods_category, null, false, component);
  }

  public static ItemOftenGoodsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOftenGoodsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for the view and this layout id; the view should
    // be this layout's root.
    return (ItemOftenGoodsCategoryBinding)bind(component, view, R.layout.item_often_goods_category);
  }
}
