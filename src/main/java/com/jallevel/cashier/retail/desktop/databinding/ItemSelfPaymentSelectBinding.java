/*
 * Exposes the three id-bearing views of the item_self_payment_select layout, an ImageView and two
 * TextViews, as public final fields set once in the constructor. The static factories are the
 * entry points: the inflate overloads create a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists; the
 * forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemSelfPaymentSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * The three views come in field-name order; the subclass decides which mapped slot feeds each
   * one.
   */
  protected ItemSelfPaymentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemSelfPaymentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, which passes the layout id together with the
    // parent and attach flag to the runtime.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfPaymentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelfPaymentSelectBinding>inflateInternal(inflater, R.layout.item_self_payment_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfPaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfPaymentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout parameters from a container are applied to the new root.
    return ViewDataBinding.<ItemSelfPaymentSelectBinding>inflateInternal(inflater, R.layout.item_self_payment_select, null, false, component);
  }

  public static ItemSelfPaymentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfPaymentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelfPaymentSelectBinding)bind(component, view, R.layout.item_self_payment_select);
  }
}
