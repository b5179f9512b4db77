/*
 * Binds the item_select_store layout and exposes its tvTitle TextView as a public final field for
 * callers to fill after inflating or binding. Factories without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.item_select_store to ViewDataBinding, and the subclass provides the TextView through
 * the protected constructor.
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

public abstract class ItemSelectStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the view mapped for the title id, and the non-null field depends on it.
   */
  protected ItemSelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSelectStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result. attachToRoot true adds the view to root; false leaves
    // root, if given, only to supply layout parameters.
    return ViewDataBinding.<ItemSelectStoreBinding>inflateInternal(inflater, R.layout.item_select_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere.
    return ViewDataBinding.<ItemSelectStoreBinding>inflateInternal(inflater, R.layout.item_select_store, null, false, component);
  }

  public static ItemSelectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library creating this binding type for R.layout.item_select_store.
    return (ItemSelectStoreBinding)bind(component, view, R.layout.item_select_store);
  }
}
