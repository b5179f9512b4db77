/*
 * Base type for the order tag row, exposing a ButtonView and a TextView as final public fields. It
 * also offers static factories that inflate or bind R.layout.item_tag_order. The overloads without
 * a component use DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding.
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

public abstract class ItemTagOrderBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvAdd;

  @NonNull
  public final TextView tvDh;

  /**
   * bvAdd comes before tvDh by name order, not layout order, and ItemTagOrderBindingImpl passes
   * slot 2 then slot 1.
   */
  protected ItemTagOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvAdd, TextView tvDh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvAdd = bvAdd;
    this.tvDh = tvDh;
  }

  @NonNull
  public static ItemTagOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is not added to root, which only provides layout
    // parameters.
    return ViewDataBinding.<ItemTagOrderBinding>inflateInternal(inflater, R.layout.item_tag_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns the view detached.
    return ViewDataBinding.<ItemTagOrderBinding>inflateInternal(inflater, R.layout.item_tag_order, null, false, component);
  }

  public static ItemTagOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup is checked against this layout before the cast.
    return (ItemTagOrderBinding)bind(component, view, R.layout.item_tag_order);
  }
}
