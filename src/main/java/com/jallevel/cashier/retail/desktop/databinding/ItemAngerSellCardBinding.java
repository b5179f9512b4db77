/*
 * Holds typed references to the delete image and four text views of the item_anger_sell_card
 * layout, plus static factories that inflate that layout or wrap an existing view of it. Each
 * overload without a component argument adds DataBindingUtil.getDefaultComponent() and calls the
 * overload that accepts one. All creation therefore goes through R.layout.item_anger_sell_card.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemAngerSellCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvXh;

  /**
   * The parameter order, ivDelete first and tvXh last, is the order a subclass must follow when it
   * passes views from its slot array. A swap between two TextView parameters would compile and run
   * but put the wrong view behind a field.
   */
  protected ItemAngerSellCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, TextView tvCardNo, TextView tvName, TextView tvSalePrice,
      TextView tvXh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvCardNo = tvCardNo;
    this.tvName = tvName;
    this.tvSalePrice = tvSalePrice;
    this.tvXh = tvXh;
  }

  @NonNull
  public static ItemAngerSellCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAngerSellCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAngerSellCardBinding>inflateInternal(inflater, R.layout.item_anger_sell_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAngerSellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAngerSellCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching. No parent layout parameters are applied, and
    // the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemAngerSellCardBinding>inflateInternal(inflater, R.layout.item_anger_sell_card, null, false, component);
  }

  public static ItemAngerSellCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAngerSellCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding registered for this layout id, and the cast then narrows it
    // to this type.
    return (ItemAngerSellCardBinding)bind(component, view, R.layout.item_anger_sell_card);
  }
}
