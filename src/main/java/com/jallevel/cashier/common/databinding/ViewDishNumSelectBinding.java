/*
 * Exposes the add button, the reduce button and the count text of the dish-quantity selector
 * layout as public fields. It also offers static inflate and bind helpers. Every helper resolves
 * to the view_dish_num_select layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.jallevel.cashier.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.R;

public abstract class ViewDishNumSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvNum;

  /**
   * Subclasses pass the three views in the order ivAdd, ivReduce, tvNum, and that order must match
   * the parameters here.
   */
  protected ViewDishNumSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivReduce, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ViewDishNumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set, the inflated layout is added to root; otherwise root is only used to
    // build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDishNumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDishNumSelectBinding>inflateInternal(inflater, R.layout.view_dish_num_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDishNumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDishNumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view receives no parent-derived layout params and
    // is not attached anywhere.
    return ViewDataBinding.<ViewDishNumSelectBinding>inflateInternal(inflater, R.layout.view_dish_num_select, null, false, component);
  }

  public static ViewDishNumSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDishNumSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result to this layout's binding type.
    return (ViewDishNumSelectBinding)bind(component, view, R.layout.view_dish_num_select);
  }
}
