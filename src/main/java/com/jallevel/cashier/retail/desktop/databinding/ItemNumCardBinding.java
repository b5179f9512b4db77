/*
 * Gives typed access to the five views of the item_num_card layout: a ButtonView and four
 * TextViews. Every inflate and bind overload passes R.layout.item_num_card to ViewDataBinding,
 * which builds the concrete binding whose constructor assigns the fields. Overloads without a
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

import com.bribenex.library.basic.widget.ButtonView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemNumCardBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnFlag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. The four TextView parameters share one type, so swapped arguments still compile but
   * fill the wrong fields.
   */
  protected ItemNumCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnFlag, TextView tvCount, TextView tvMoney, TextView tvNo,
      TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlag = btnFlag;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvNo = tvNo;
    this.tvProjectName = tvProjectName;
  }

  @NonNull
  public static ItemNumCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is not null it supplies layout parameters, and attachToRoot true also adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNumCardBinding>inflateInternal(inflater, R.layout.item_num_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNumCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNumCardBinding>inflateInternal(inflater, R.layout.item_num_card, null, false, component);
  }

  public static ItemNumCardBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_num_card layout, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNumCardBinding)bind(component, view, R.layout.item_num_card);
  }
}
