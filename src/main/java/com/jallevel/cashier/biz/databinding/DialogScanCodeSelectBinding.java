/*
 * Declares typed handles for the scan-code selection dialog: a camera button, a confirm button, a
 * code entry field and a tip text. It also offers inflate and bind factories for
 * R.layout.dialog_scan_code_select. Every overload without a component argument resolves
 * DataBindingUtil's default component and delegates to its deprecated sibling. That sibling calls
 * ViewDataBinding's inflateInternal or bind and casts the result to this type.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class DialogScanCodeSelectBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnCamera;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final TextView tvTip;

  protected DialogScanCodeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnCamera, ButtonView btnConfirm, ClearEditText etCode, TextView tvTip) {
    // The base takes the root and field count before any of the four final view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogScanCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects which binding the base builds, so the cast to this type
    // matches it.
    return (DialogScanCodeSelectBinding)inflateInternal(inflater, R.layout.dialog_scan_code_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanCodeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogScanCodeSelectBinding)inflateInternal(inflater, R.layout.dialog_scan_code_select, null, false, component);
  }

  public static DialogScanCodeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanCodeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view comes from this dialog's
    // layout.
    return (DialogScanCodeSelectBinding)bind(component, view, R.layout.dialog_scan_code_select);
  }
}
