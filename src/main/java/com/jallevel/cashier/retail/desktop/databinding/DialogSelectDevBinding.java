/*
 * Holds final references to the four views of the dialog_select_dev layout: a ButtonView, a
 * ClearEditText, a RecyclerViewRefreshView and a NavigationBar. It supplies static inflate and
 * bind helpers for that layout. Each helper without a component argument fills in
 * DataBindingUtil's default component and defers to a deprecated overload that calls
 * ViewDataBinding.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.NavigationBar;
import com.jallevel.cashier.common.widget.RecyclerViewRefreshView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class DialogSelectDevBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnSearch;

  @NonNull
  public final ClearEditText edContent;

  @NonNull
  public final RecyclerViewRefreshView mXRecyclerView;

  @NonNull
  public final NavigationBar navigationBar;

  protected DialogSelectDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnSearch, ClearEditText edContent, RecyclerViewRefreshView mXRecyclerView,
      NavigationBar navigationBar) {
    // Base setup runs with the component, root and field count before the four views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.edContent = edContent;
    this.mXRecyclerView = mXRecyclerView;
    this.navigationBar = navigationBar;
  }

  @NonNull
  public static DialogSelectDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through; with attachToRoot true and a non-null root,
    // the layout is added to root.
    return ViewDataBinding.<DialogSelectDevBinding>inflateInternal(inflater, R.layout.dialog_select_dev, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root view stands alone.
    return ViewDataBinding.<DialogSelectDevBinding>inflateInternal(inflater, R.layout.dialog_select_dev, null, false, component);
  }

  public static DialogSelectDevBinding bind(@NonNull View view) {
    // bind works on a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDevBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_select_dev.
    return (DialogSelectDevBinding)bind(component, view, R.layout.dialog_select_dev);
  }
}
