/*
 * Gives typed, non-null access to the seven views with ids in fragment_num_package_recharge: a
 * SearchView, an SRecyclerView, a BasicRefreshLayout, a TableView, a ClearEditText, and the cancel
 * and settle ButtonViews. The static inflate and bind methods resolve a binding component, using
 * DataBindingUtil's default when none is given, and defer to ViewDataBinding. ViewDataBinding
 * builds the concrete subclass, which fills the final fields once.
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
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public abstract class FragmentNumPackageRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnCancel;

  @NonNull
  public final ButtonView btnSettle;

  @NonNull
  public final ClearEditText etSalePerson;

  @NonNull
  public final BasicRefreshLayout refreshLayoutPackage;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SRecyclerView srvProject;

  @NonNull
  public final TableView tableView;

  /**
   * Views arrive in alphabetical field order. The two ButtonView parameters sit side by side, so
   * swapping btnCancel and btnSettle would compile yet cross the buttons.
   */
  protected FragmentNumPackageRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView btnCancel, ButtonView btnSettle, ClearEditText etSalePerson,
      BasicRefreshLayout refreshLayoutPackage, SearchView searchView, SRecyclerView srvProject,
      TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSettle = btnSettle;
    this.etSalePerson = etSalePerson;
    this.refreshLayoutPackage = refreshLayoutPackage;
    this.searchView = searchView;
    this.srvProject = srvProject;
    this.tableView = tableView;
  }

  /**
   * Uses the default component, so the common case needs no DataBindingComponent.
   */
  @NonNull
  public static FragmentNumPackageRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters. With true, the
   * inflated tree is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentNumPackageRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNumPackageRechargeBinding>inflateInternal(inflater, R.layout.fragment_num_package_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNumPackageRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and no attach, so the caller must add the returned root to a
   * container.
   */
  @Deprecated
  @NonNull
  public static FragmentNumPackageRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNumPackageRechargeBinding>inflateInternal(inflater, R.layout.fragment_num_package_recharge, null, false, component);
  }

  /**
   * Wraps an existing fragment_num_package_recharge view rather than inflating one.
   */
  public static FragmentNumPackageRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts because ViewDataBinding's bind returns the general binding type for the given layout id.
   */
  @Deprecated
  public static FragmentNumPackageRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNumPackageRechargeBinding)bind(component, view, R.layout.fragment_num_package_recharge);
  }
}
