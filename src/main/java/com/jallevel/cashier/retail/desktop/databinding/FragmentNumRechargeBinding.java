/*
 * Gives typed access to the eight views of the fragment_num_recharge layout: a search view, two
 * lists, a refresh layout, two clearable text inputs and two buttons. Static factories inflate
 * that layout or wrap a view already inflated from it, always passing the layout id to the data
 * binding library, which returns the concrete subclass that fills the final fields. Screens then
 * use these fields in place of id lookups. Overloads without a component use the library's default
 * one; those with a component are marked deprecated.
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
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public abstract class FragmentNumRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnCancel;

  @NonNull
  public final ButtonView btnSettle;

  @NonNull
  public final ClearEditText etGiveCount;

  @NonNull
  public final ClearEditText etSalePerson;

  @NonNull
  public final BasicRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SRecyclerView srvCardType;

  @NonNull
  public final SRecyclerView srvProject;

  /**
   * Arguments are ordered alphabetically by field name, so their order differs from the layout;
   * the subclass supplies each view from its own slot.
   */
  protected FragmentNumRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView btnCancel, ButtonView btnSettle, ClearEditText etGiveCount,
      ClearEditText etSalePerson, BasicRefreshLayout refreshLayout, SearchView searchView,
      SRecyclerView srvCardType, SRecyclerView srvProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSettle = btnSettle;
    this.etGiveCount = etGiveCount;
    this.etSalePerson = etSalePerson;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.srvCardType = srvCardType;
    this.srvProject = srvProject;
  }

  @NonNull
  public static FragmentNumRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives the new tree its layout parameters; the tree is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so every binding from this class wraps
    // the same layout.
    return ViewDataBinding.<FragmentNumRechargeBinding>inflateInternal(inflater, R.layout.fragment_num_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNumRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component, returning a tree attached
    // to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentNumRechargeBinding>inflateInternal(inflater, R.layout.fragment_num_recharge, null, false, component);
  }

  public static FragmentNumRechargeBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNumRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_num_recharge layout, because the library chooses the
    // binding class from the layout id before this cast.
    return (FragmentNumRechargeBinding)bind(component, view, R.layout.fragment_num_recharge);
  }
}
