/*
 * Exposes the four text views of the item_anger_expenses layout as typed fields, with static
 * factories that either inflate that layout or bind to a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and calls
 * the overload that takes one. Every path therefore ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.item_anger_expenses.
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

public abstract class ItemAngerExpensesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * A subclass calls this with the views it has located by id. Each reference is stored once in a
   * final field and is never reassigned, which keeps the NonNull promise on the fields.
   */
  protected ItemAngerExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvModel, TextView tvName, TextView tvNo, TextView tvSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvSalePrice = tvSalePrice;
  }

  @NonNull
  public static ItemAngerExpensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAngerExpensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated root
    // is left unattached.
    return ViewDataBinding.<ItemAngerExpensesBinding>inflateInternal(inflater, R.layout.item_anger_expenses, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAngerExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAngerExpensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAngerExpensesBinding>inflateInternal(inflater, R.layout.item_anger_expenses, null, false, component);
  }

  public static ItemAngerExpensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAngerExpensesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base bind builds, and the cast narrows that binding
    // to this type.
    return (ItemAngerExpensesBinding)bind(component, view, R.layout.item_anger_expenses);
  }
}
