/*
 * Provides static factories that inflate the item_card_write_off_record layout or attach to a view
 * already built from it. It has no typed child fields, so children are found through getRoot().
 * Each overload that omits a component inserts DataBindingUtil.getDefaultComponent() and delegates
 * to the overload that accepts one.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemCardWriteOffRecordBinding extends ViewDataBinding {
  /**
   * The layout contributes no views to store, so this only forwards the component, the root and
   * the observable-field count.
   */
  protected ItemCardWriteOffRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCardWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCardWriteOffRecordBinding>inflateInternal(inflater, R.layout.item_card_write_off_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCardWriteOffRecordBinding>inflateInternal(inflater, R.layout.item_card_write_off_record, null, false, component);
  }

  public static ItemCardWriteOffRecordBinding bind(@NonNull View view) {
    // Uses the default component current at call time, and the overload it calls does the
    // layout-id lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardWriteOffRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardWriteOffRecordBinding)bind(component, view, R.layout.item_card_write_off_record);
  }
}
