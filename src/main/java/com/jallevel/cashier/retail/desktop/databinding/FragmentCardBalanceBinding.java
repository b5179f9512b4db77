/*
 * Declares the binding for fragment_card_balance. It exposes a SearchView and a nested
 * IncludeCardLayoutBinding for a layout included inside it, along with inflate and bind factories.
 * The component-less overloads use DataBindingUtil.getDefaultComponent() and forward to versions
 * that call ViewDataBinding.inflateInternal or bind with R.layout.fragment_card_balance. The
 * subclass supplies both references through the protected constructor.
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

public abstract class FragmentCardBalanceBinding extends ViewDataBinding {
  /**
   * A binding object in its own right, so the included layout's views are reached through it
   * rather than directly on this class.
   */
  @NonNull
  public final IncludeCardLayoutBinding include;

  @NonNull
  public final SearchView searchView;

  protected FragmentCardBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCardLayoutBinding include, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentCardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBalanceBinding>inflateInternal(inflater, R.layout.fragment_card_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root still has to be added to a container.
    return ViewDataBinding.<FragmentCardBalanceBinding>inflateInternal(inflater, R.layout.fragment_card_balance, null, false, component);
  }

  public static FragmentCardBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root inflated from fragment_card_balance, the layout id used
    // for the lookup.
    return (FragmentCardBalanceBinding)bind(component, view, R.layout.fragment_card_balance);
  }
}
