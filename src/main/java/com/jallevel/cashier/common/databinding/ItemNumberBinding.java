/*
 * Exposes the views of the item_number layout: a root LinearLayout and one TextView. It offers
 * static factories that inflate a new layout or attach to an existing view. Each overload without
 * a component argument passes DataBindingUtil's default component to its deprecated twin, which
 * calls ViewDataBinding.
 */
package com.jallevel.cashier.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.R;

public abstract class ItemNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemNumberView;

  @NonNull
  public final TextView tvNumberContent;

  /**
   * Subclasses pass in the already-located views. The final fields are set once here and never
   * change.
   */
  protected ItemNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemNumberView, TextView tvNumberContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNumberView = itemNumberView;
    this.tvNumberContent = tvNumberContent;
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_number. When attachToRoot is true, the item is added to root, as with
    // LayoutInflater.
    return ViewDataBinding.<ItemNumberBinding>inflateInternal(inflater, R.layout.item_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root element's XML layout params until
    // the view is added to a container.
    return ViewDataBinding.<ItemNumberBinding>inflateInternal(inflater, R.layout.item_number, null, false, component);
  }

  public static ItemNumberBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from item_number, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to create for the view.
    return (ItemNumberBinding)bind(component, view, R.layout.item_number);
  }
}
