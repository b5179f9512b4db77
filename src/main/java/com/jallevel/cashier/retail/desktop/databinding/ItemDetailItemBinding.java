/*
 * Typed handle for the item_detail_item layout, holding two final TextViews, tvLabel and tvValue.
 * The static inflate and bind entry points all finish in a ViewDataBinding helper with that layout
 * id. The forms without a component pass DataBindingUtil.getDefaultComponent(). The two views are
 * handed in once by the subclass constructor and stay fixed for the life of the binding.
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

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * tvLabel and tvValue arrive from ItemDetailItemBindingImpl, which reads them from slots 1 and
   * 2.
   */
  protected ItemDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ItemDetailItemBinding>inflateInternal(inflater, R.layout.item_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the result is detached.
    return ViewDataBinding.<ItemDetailItemBinding>inflateInternal(inflater, R.layout.item_detail_item, null, false, component);
  }

  public static ItemDetailItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_detail_item.
    return (ItemDetailItemBinding)bind(component, view, R.layout.item_detail_item);
  }
}
