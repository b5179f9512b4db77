/*
 * Holds typed references to the nine identified views of the dialog_value_card_query layout (a
 * ButtonView, a ClearEditText, a KeyboardView and six TextViews) and offers inflate and bind
 * factories for it. Overloads lacking a component use DataBindingUtil.getDefaultComponent() and
 * forward to the component-taking versions. Those versions call ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_value_card_query. The concrete subclass resolves the views and
 * supplies them once through the protected constructor.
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

import com.jallevel.cashier.common.widget.KeyboardView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class DialogValueCardQueryBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final ClearEditText etCardNo;

  @NonNull
  public final KeyboardView numInputView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceGive;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvValidTime;

  /**
   * The six TextView parameters share one type, so their order is the only thing tying each to its
   * field; a misordered call still compiles.
   */
  protected DialogValueCardQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvConfirm, ClearEditText etCardNo, KeyboardView numInputView, TextView tvBalance,
      TextView tvBalanceGive, TextView tvCardNo, TextView tvName, TextView tvState,
      TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvConfirm = bvConfirm;
    this.etCardNo = etCardNo;
    this.numInputView = numInputView;
    this.tvBalance = tvBalance;
    this.tvBalanceGive = tvBalanceGive;
    this.tvCardNo = tvCardNo;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvValidTime = tvValidTime;
  }

  @NonNull
  public static DialogValueCardQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fixes the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogValueCardQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<DialogValueCardQueryBinding>inflateInternal(inflater, R.layout.dialog_value_card_query, root, attachToRoot, component);
  }

  @NonNull
  public static DialogValueCardQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogValueCardQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<DialogValueCardQueryBinding>inflateInternal(inflater, R.layout.dialog_value_card_query, null, false, component);
  }

  public static DialogValueCardQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogValueCardQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a dialog_value_card_query tree; the layout id selects the
    // binding class that is cast here.
    return (DialogValueCardQueryBinding)bind(component, view, R.layout.dialog_value_card_query);
  }
}
