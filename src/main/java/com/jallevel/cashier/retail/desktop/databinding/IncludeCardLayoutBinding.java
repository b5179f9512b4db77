/*
 * Exposes typed handles for nine views of R.layout.include_card_layout: the button view bvState,
 * the layoutCard container and seven text views. Factories either inflate the layout through
 * ViewDataBinding.inflateInternal or bind an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class IncludeCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvState;

  /**
   * layoutCard sits in slot 1 of the concrete binding, beneath the ConstraintLayout root, so it is
   * not the root itself.
   */
  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardCode;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPhone;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Views arrive alphabetically by field name. Seven are TextViews, so a swapped pair still
   * compiles and binds the wrong text.
   */
  protected IncludeCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvState, LinearLayout layoutCard, TextView tvCardBalance, TextView tvCardCode,
      TextView tvCardName, TextView tvCardPhone, TextView tvCardTime, TextView tvName,
      TextView tvSalePrice) {
    // _localFieldCount counts observable fields; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvState = bvState;
    this.layoutCard = layoutCard;
    this.tvCardBalance = tvCardBalance;
    this.tvCardCode = tvCardCode;
    this.tvCardName = tvCardName;
    this.tvCardPhone = tvCardPhone;
    this.tvCardTime = tvCardTime;
    this.tvName = tvName;
    this.tvSalePrice = tvSalePrice;
  }

  @NonNull
  public static IncludeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with an optional parent root; attachToRoot decides whether the result is added to
    // it.
    return ViewDataBinding.<IncludeCardLayoutBinding>inflateInternal(inflater, R.layout.include_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent.
    return ViewDataBinding.<IncludeCardLayoutBinding>inflateInternal(inflater, R.layout.include_card_layout, null, false, component);
  }

  public static IncludeCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view with this layout id.
    return (IncludeCardLayoutBinding)bind(component, view, R.layout.include_card_layout);
  }
}
