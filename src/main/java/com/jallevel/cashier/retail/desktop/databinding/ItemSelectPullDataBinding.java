/*
 * Binds the item_select_pull_data layout and exposes its cbText CheckBox as a public final field,
 * so callers can set its text and checked state directly. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand
 * R.layout.item_select_pull_data to ViewDataBinding to inflate a new view or wrap an existing one.
 * The subclass supplies the CheckBox through the protected constructor.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemSelectPullDataBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbText;

  /**
   * The subclass passes the view mapped from cb_text; the non-null field relies on that view being
   * present.
   */
  protected ItemSelectPullDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbText = cbText;
  }

  @NonNull
  public static ItemSelectPullDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPullDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument decides the return type. attachToRoot true adds the view to root, false
    // uses root only for layout parameters.
    return ViewDataBinding.<ItemSelectPullDataBinding>inflateInternal(inflater, R.layout.item_select_pull_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPullDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPullDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ItemSelectPullDataBinding>inflateInternal(inflater, R.layout.item_select_pull_data, null, false, component);
  }

  public static ItemSelectPullDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPullDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library creates this binding type for
    // R.layout.item_select_pull_data.
    return (ItemSelectPullDataBinding)bind(component, view, R.layout.item_select_pull_data);
  }
}
