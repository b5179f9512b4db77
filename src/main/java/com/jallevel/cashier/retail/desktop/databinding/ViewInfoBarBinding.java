/*
 * Declares the typed view references of the info-bar layout and the static entry points that
 * create or attach a data binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with view_info_bar, and both bind overloads go through the base
 * bind with the same layout. The object returned is therefore a concrete subclass such as
 * ViewInfoBarBindingImpl, not this abstract class. Overloads without a component pass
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
import com.jallevel.cashier.retail.desktop.widget.StatusBarFuncView;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class ViewInfoBarBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvZero;

  @NonNull
  public final LinearLayout contentScaleWeigh;

  @NonNull
  public final StatusBarFuncView funcView;

  @NonNull
  public final TextView tvCashier;

  @NonNull
  public final TextView tvCashierDev;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvShiftNo;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvWeigh;

  /**
   * Receives the views already located by a subclass. _localFieldCount is the number of observed
   * fields the base class tracks, which ViewInfoBarBindingImpl passes as 0.
   */
  protected ViewInfoBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvZero, LinearLayout contentScaleWeigh, StatusBarFuncView funcView,
      TextView tvCashier, TextView tvCashierDev, TextView tvSerialNo, TextView tvShiftNo,
      TextView tvStore, TextView tvWeigh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvZero = bvZero;
    this.contentScaleWeigh = contentScaleWeigh;
    this.funcView = funcView;
    this.tvCashier = tvCashier;
    this.tvCashierDev = tvCashierDev;
    this.tvSerialNo = tvSerialNo;
    this.tvShiftNo = tvShiftNo;
    this.tvStore = tvStore;
    this.tvWeigh = tvWeigh;
  }

  @NonNull
  public static ViewInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated variants take an explicit component, which is handed to the created binding
    // for any binding adapters it needs.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_info_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_info_bar, null, false, component);
  }

  public static ViewInfoBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInfoBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type; it
    // assumes view was inflated from view_info_bar.
    return (ViewInfoBarBinding)bind(component, view, R.layout.view_info_bar);
  }
}
