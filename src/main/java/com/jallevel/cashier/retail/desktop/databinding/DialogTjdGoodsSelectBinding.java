/*
 * Declares typed handles for the views of the dialog_tjd_goods_select layout, plus the static
 * entry points that create or attach a binding for it. Each inflate overload without a component
 * fills in DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload asks ViewDataBinding.inflateInternal to inflate the layout resource and return the
 * binding, and bind does the same for a view tree that already exists. A concrete subclass
 * supplies the view references through the protected constructor, and the public final fields
 * never change afterwards.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class DialogTjdGoodsSelectBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnDel;

  @NonNull
  public final ButtonView btnSave;

  @NonNull
  public final CheckBox cbSelectedAll;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SRecyclerView srvCate;

  @NonNull
  public final TableView tableView;

  @NonNull
  public final LinearLayout tableViewFooter;

  /**
   * Receives views the subclass has already resolved; _localFieldCount tells the base class how
   * many observable fields it tracks. Each field is assigned exactly once, here.
   */
  protected DialogTjdGoodsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnDel, ButtonView btnSave, CheckBox cbSelectedAll, SearchView searchView,
      SRecyclerView srvCate, TableView tableView, LinearLayout tableViewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.btnSave = btnSave;
    this.cbSelectedAll = cbSelectedAll;
    this.searchView = searchView;
    this.srvCate = srvCate;
    this.tableView = tableView;
    this.tableViewFooter = tableViewFooter;
  }

  @NonNull
  public static DialogTjdGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated path, which differs from the next overload only in fixing the component
    // to the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTjdGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogTjdGoodsSelectBinding>inflateInternal(inflater, R.layout.dialog_tjd_goods_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTjdGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTjdGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent-derived layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<DialogTjdGoodsSelectBinding>inflateInternal(inflater, R.layout.dialog_tjd_goods_select, null, false, component);
  }

  public static DialogTjdGoodsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTjdGoodsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout's resource id, so the cast holds when view is the root
    // inflated from dialog_tjd_goods_select.
    return (DialogTjdGoodsSelectBinding)bind(component, view, R.layout.dialog_tjd_goods_select);
  }
}
