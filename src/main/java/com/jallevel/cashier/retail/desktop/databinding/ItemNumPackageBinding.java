/*
 * Gives typed access to the single TableView in the item_num_package layout. Every inflate and
 * bind overload passes R.layout.item_num_package to ViewDataBinding, which returns the concrete
 * binding whose constructor sets tableView. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(); those that take one are marked deprecated.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemNumPackageBinding extends ViewDataBinding {
  @NonNull
  public final TableView tableView;

  /**
   * The subclass passes in a TableView it has already looked up, and the reference is fixed for
   * the binding's life.
   */
  protected ItemNumPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableView = tableView;
  }

  @NonNull
  public static ItemNumPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is not null it supplies layout parameters, and attachToRoot true also adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNumPackageBinding>inflateInternal(inflater, R.layout.item_num_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNumPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNumPackageBinding>inflateInternal(inflater, R.layout.item_num_package, null, false, component);
  }

  public static ItemNumPackageBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_num_package layout, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNumPackageBinding)bind(component, view, R.layout.item_num_package);
  }
}
