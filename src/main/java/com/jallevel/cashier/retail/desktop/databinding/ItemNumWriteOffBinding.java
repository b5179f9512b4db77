/*
 * Gives typed access to the seven views of the item_num_write_off layout: one ButtonView and six
 * TextViews. Every inflate and bind overload passes R.layout.item_num_write_off to
 * ViewDataBinding, which returns the concrete binding whose constructor assigns the fields.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(); those that take one are
 * marked deprecated.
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

import com.bribenex.library.basic.widget.ButtonView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemNumWriteOffBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnFlag;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Parameters follow the alphabetical order of the field names. Six of them are TextViews, so a
   * swapped pair compiles silently and fills the wrong fields.
   */
  protected ItemNumWriteOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnFlag, TextView tvMoney, TextView tvName, TextView tvNo, TextView tvRemaining,
      TextView tvTotalNum, TextView tvValidDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlag = btnFlag;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvRemaining = tvRemaining;
    this.tvTotalNum = tvTotalNum;
    this.tvValidDate = tvValidDate;
  }

  @NonNull
  public static ItemNumWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is not null it supplies layout parameters, and attachToRoot true also adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNumWriteOffBinding>inflateInternal(inflater, R.layout.item_num_write_off, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNumWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNumWriteOffBinding>inflateInternal(inflater, R.layout.item_num_write_off, null, false, component);
  }

  public static ItemNumWriteOffBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_num_write_off layout, because the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumWriteOffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNumWriteOffBinding)bind(component, view, R.layout.item_num_write_off);
  }
}
