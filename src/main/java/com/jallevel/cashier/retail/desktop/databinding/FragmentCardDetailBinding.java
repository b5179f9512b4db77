/*
 * Gives typed access to a card detail screen: a FlipPageView for paging, a refresh layout, a total
 * TextView, and a nested FragmentCardBalanceBinding for an included section. Fields are final and
 * filled once by the subclass that the inflate or bind factories build through ViewDataBinding
 * with the fragment_card_detail layout id. The nested binding lets callers reach the included
 * section's own views without searching for them again.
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

import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;
import com.jallevel.cashier.common.widget.FlipPageView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class FragmentCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final FlipPageView fpGoodsPage;

  /**
   * A binding rather than a view: the included section's views are reached through this object's
   * fields.
   */
  @NonNull
  public final FragmentCardBalanceBinding include;

  @NonNull
  public final BasicRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTotal;

  /**
   * Takes the located views and the nested binding in this order and stores each one after
   * ViewDataBinding's constructor has run.
   */
  protected FragmentCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlipPageView fpGoodsPage, FragmentCardBalanceBinding include,
      BasicRefreshLayout refreshLayout, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fpGoodsPage = fpGoodsPage;
    this.include = include;
    this.refreshLayout = refreshLayout;
    this.tvTotal = tvTotal;
  }

  /**
   * Passes the default component along; when attachToRoot is false the caller is responsible for
   * attaching the returned root.
   */
  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailBinding>inflateInternal(inflater, R.layout.fragment_card_detail, root, attachToRoot, component);
  }

  /**
   * Behaves like passing a null root and false, producing a tree with no parent.
   */
  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailBinding>inflateInternal(inflater, R.layout.fragment_card_detail, null, false, component);
  }

  /**
   * Creates a binding for a tree already inflated from fragment_card_detail using the default
   * component.
   */
  public static FragmentCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardDetailBinding)bind(component, view, R.layout.fragment_card_detail);
  }
}
