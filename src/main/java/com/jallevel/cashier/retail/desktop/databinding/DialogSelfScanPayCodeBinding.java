/*
 * Gives typed access to the five views of the dialog_self_scan_pay_code layout: a cancel
 * ButtonView, a code EditText, a tip ImageView, and TextViews for the tip and the amount. Each
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. Those calls build the concrete subclass, which locates the views and passes them to the
 * constructor. The fields are final and set once, so a binding stays tied to the view tree it was
 * created for.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.ButtonView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class DialogSelfScanPayCodeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnCancel;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivTipImage;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTip;

  /**
   * The views arrive already located and cast, and callers must pass them in this parameter order;
   * ViewDataBinding state is set up before any field is assigned.
   */
  protected DialogSelfScanPayCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnCancel, EditText etCode, ImageView ivTipImage, TextView tvPayMoney,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etCode = etCode;
    this.ivTipImage = ivTipImage;
    this.tvPayMoney = tvPayMoney;
    this.tvTip = tvTip;
  }

  /**
   * Uses the process-wide default component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned view itself.
   */
  @NonNull
  public static DialogSelfScanPayCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelfScanPayCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelfScanPayCodeBinding>inflateInternal(inflater, R.layout.dialog_self_scan_pay_code, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null root and attachToRoot false, so the new tree has no
   * parent.
   */
  @NonNull
  public static DialogSelfScanPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelfScanPayCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelfScanPayCodeBinding>inflateInternal(inflater, R.layout.dialog_self_scan_pay_code, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static DialogSelfScanPayCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelfScanPayCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelfScanPayCodeBinding)bind(component, view, R.layout.dialog_self_scan_pay_code);
  }
}
