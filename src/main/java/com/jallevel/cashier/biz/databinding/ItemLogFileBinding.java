/*
 * Exposes the one child view of item_log_file, an XCheckBox, as cbCheck, and routes every inflate
 * and bind overload to ViewDataBinding with that layout resource.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.bribenex.library.basic.widget.XCheckBox;

public abstract class ItemLogFileBinding extends ViewDataBinding {
  @NonNull
  public final XCheckBox cbCheck;

  /**
   * The check box is handed in by the subclass after view lookup. Being final, cbCheck refers to
   * the same check box for the binding's whole life.
   */
  protected ItemLogFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XCheckBox cbCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
  }

  @NonNull
  public static ItemLogFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once. With false, the method
    // only borrows root's layout parameters and leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogFileBinding>inflateInternal(inflater, R.layout.item_log_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogFileBinding>inflateInternal(inflater, R.layout.item_log_file, null, false, component);
  }

  public static ItemLogFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found or created for this view, cast to this type; the view should be
    // the root of item_log_file.
    return (ItemLogFileBinding)bind(component, view, R.layout.item_log_file);
  }
}
