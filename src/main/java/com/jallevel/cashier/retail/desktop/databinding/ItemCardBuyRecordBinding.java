/*
 * Supplies inflate and bind factories for the item_card_buy_record layout. It exposes no typed
 * child views, so a caller reaches children through getRoot(). Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and defer to their partner, which passes
 * R.layout.item_card_buy_record to the base class.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemCardBuyRecordBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the local field count reach the base class, because this type
   * keeps no child references.
   */
  protected ItemCardBuyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCardBuyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBuyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardBuyRecordBinding>inflateInternal(inflater, R.layout.item_card_buy_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBuyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent. The caller must add the returned root to a container itself, and no
    // parent layout parameters are applied.
    return ViewDataBinding.<ItemCardBuyRecordBinding>inflateInternal(inflater, R.layout.item_card_buy_record, null, false, component);
  }

  public static ItemCardBuyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBuyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the layout id so the base bind produces this layout's binding, which the cast then
    // narrows.
    return (ItemCardBuyRecordBinding)bind(component, view, R.layout.item_card_buy_record);
  }
}
