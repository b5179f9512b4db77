/*
 * Exposes the eight views of the dialog_anger_sell_card layout as typed, non-null fields: three
 * ClearEditText inputs, two ButtonViews, a delete image, a refresh layout and a total-money
 * TextView. Static factories either inflate R.layout.dialog_anger_sell_card or bind to a view
 * already inflated from it. The overloads without a component fetch DataBindingUtil's default
 * component and hand off to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * or the inherited bind so that the layout id selects the binding. A subclass supplies the cast
 * views through the protected constructor, which only stores them.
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
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class DialogAngerSellCardBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnAdd;

  @NonNull
  public final ButtonView btnCommit;

  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final ClearEditText etMoney;

  @NonNull
  public final ClearEditText etYyy;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final BasicRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * The order is fixed by field name; the three ClearEditText parameters share a type, so passing
   * them in the wrong order would compile but bind the wrong inputs.
   */
  protected DialogAngerSellCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnAdd, ButtonView btnCommit, ClearEditText etInput, ClearEditText etMoney,
      ClearEditText etYyy, AppCompatImageView ivDelete, BasicRefreshLayout refreshLayout,
      TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnCommit = btnCommit;
    this.etInput = etInput;
    this.etMoney = etMoney;
    this.etYyy = etYyy;
    this.ivDelete = ivDelete;
    this.refreshLayout = refreshLayout;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static DialogAngerSellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Saves callers from fetching the default component; attachToRoot decides whether the new tree
    // is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAngerSellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates from the layout id and returns the binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<DialogAngerSellCardBinding>inflateInternal(inflater, R.layout.dialog_anger_sell_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAngerSellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAngerSellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a tree with no parent and no layout parameters, to
    // be placed by the caller.
    return ViewDataBinding.<DialogAngerSellCardBinding>inflateInternal(inflater, R.layout.dialog_anger_sell_card, null, false, component);
  }

  public static DialogAngerSellCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAngerSellCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from dialog_anger_sell_card, since the binding is found by
    // that layout id.
    return (DialogAngerSellCardBinding)bind(component, view, R.layout.dialog_anger_sell_card);
  }
}
