/*
 * Gives typed access to the two child views of the activity_basic_sell_card layout, a TabBarView
 * and a FragmentContainerView, and offers static factories that either inflate that layout or
 * attach to a view tree that already exists. Every factory path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so the data binding
 * library picks the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.TabBarView;

public abstract class ActivityBasicSellCardBinding extends ViewDataBinding {
  @NonNull
  public final TabBarView tbvOrderState;

  @NonNull
  public final FragmentContainerView viewContent;

  /**
   * The view fields are final and set only here, so they stay fixed for the life of the binding;
   * _localFieldCount goes straight to the superclass, which uses it to size its table of observed
   * fields.
   */
  protected ActivityBasicSellCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabBarView tbvOrderState, FragmentContainerView viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbvOrderState = tbvOrderState;
    this.viewContent = viewContent;
  }

  @NonNull
  public static ActivityBasicSellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so that both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicSellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBasicSellCardBinding>inflateInternal(inflater, R.layout.activity_basic_sell_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasicSellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicSellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no parent layout params, for
    // callers that set the content view themselves.
    return ViewDataBinding.<ActivityBasicSellCardBinding>inflateInternal(inflater, R.layout.activity_basic_sell_card, null, false, component);
  }

  public static ActivityBasicSellCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasicSellCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast holds only if the view was inflated
    // from activity_basic_sell_card.
    return (ActivityBasicSellCardBinding)bind(component, view, R.layout.activity_basic_sell_card);
  }
}
