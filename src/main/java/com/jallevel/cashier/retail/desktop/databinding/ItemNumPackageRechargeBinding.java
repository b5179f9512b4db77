/*
 * Gives typed access to the three TextViews of the item_num_package_recharge layout. Every inflate
 * and bind overload passes R.layout.item_num_package_recharge to ViewDataBinding, which returns
 * the concrete binding whose constructor assigns tvMoney, tvName and tvNo. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(); those that take one are marked deprecated.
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

public abstract class ItemNumPackageRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  /**
   * All three parameters are TextViews in alphabetical field order, so passing them in another
   * order compiles but fills the wrong fields.
   */
  protected ItemNumPackageRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvName, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @NonNull
  public static ItemNumPackageRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is not null it supplies layout parameters, and attachToRoot true also adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumPackageRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNumPackageRechargeBinding>inflateInternal(inflater, R.layout.item_num_package_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNumPackageRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumPackageRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNumPackageRechargeBinding>inflateInternal(inflater, R.layout.item_num_package_recharge, null, false, component);
  }

  public static ItemNumPackageRechargeBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_num_package_recharge layout, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumPackageRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNumPackageRechargeBinding)bind(component, view, R.layout.item_num_package_recharge);
  }
}
