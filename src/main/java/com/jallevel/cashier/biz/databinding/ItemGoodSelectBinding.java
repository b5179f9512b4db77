/*
 * Holds typed references to the four views of the item_good_select layout, two ImageViews and two
 * TextViews. Static inflate and bind entry points hand that layout resource to ViewDataBinding.
 * The subclass resolves the views and passes them to the protected constructor, after which the
 * final fields never change.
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

public abstract class ItemGoodSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSoldOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The subclass must pass ivSelected, ivSoldOut, tvName and tvPrice in exactly this order. Both
   * pairs share a type, so a swap would still compile and point a field at the wrong view.
   */
  protected ItemGoodSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, ImageView ivSoldOut, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.ivSoldOut = ivSoldOut;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemGoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodSelectBinding>inflateInternal(inflater, R.layout.item_good_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemGoodSelectBinding>inflateInternal(inflater, R.layout.item_good_select, null, false, component);
  }

  public static ItemGoodSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodSelectBinding)bind(component, view, R.layout.item_good_select);
  }
}
