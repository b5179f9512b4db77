/*
 * Declares the view holder for the manufacturer select dialog: a pull to refresh layout, a search
 * view and a list view. Subclasses fill the three fields once from the inflated tree. Every static
 * inflate or bind overload routes to the library helpers with dialog_manufacturer_select, using
 * the default binding component when none is passed.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public abstract class DialogManufacturerSelectBinding extends ViewDataBinding {
  @NonNull
  public final BasicRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SRecyclerView srvView;

  /**
   * The three views follow alphabetical field order, and the local field count goes unchanged to
   * the base class.
   */
  protected DialogManufacturerSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BasicRefreshLayout refreshLayout, SearchView searchView,
      SRecyclerView srvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.srvView = srvView;
  }

  @NonNull
  public static DialogManufacturerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManufacturerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogManufacturerSelectBinding>inflateInternal(inflater, R.layout.dialog_manufacturer_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManufacturerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManufacturerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<DialogManufacturerSelectBinding>inflateInternal(inflater, R.layout.dialog_manufacturer_select, null, false, component);
  }

  public static DialogManufacturerSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogManufacturerSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_manufacturer_select.
    return (DialogManufacturerSelectBinding)bind(component, view, R.layout.dialog_manufacturer_select);
  }
}
