/*
 * Exposes the six views of the refund-input dialog as public final fields and gives static ways to
 * create the binding. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin does the work through
 * ViewDataBinding with R.layout.dialog_refund_input. The fields are assigned once, in the
 * protected constructor, from views a subclass has already looked up.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class DialogRefundInputBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnSelectRefund;

  @NonNull
  public final ButtonView bvLast;

  @NonNull
  public final ButtonView bvNotByOrderRefund;

  @NonNull
  public final ButtonView bvQuery;

  @NonNull
  public final ClearEditText edContent;

  @NonNull
  public final KeyboardView keyboardView;

  protected DialogRefundInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnSelectRefund, ButtonView bvLast, ButtonView bvNotByOrderRefund,
      ButtonView bvQuery, ClearEditText edContent, KeyboardView keyboardView) {
    // The base constructor receives the component, the root view and the number of observable
    // fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectRefund = btnSelectRefund;
    this.bvLast = bvLast;
    this.bvNotByOrderRefund = bvNotByOrderRefund;
    this.bvQuery = bvQuery;
    this.edContent = edContent;
    this.keyboardView = keyboardView;
  }

  @NonNull
  public static DialogRefundInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefundInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated views are added to root; otherwise
    // root, if given, only supplies layout parameters.
    return ViewDataBinding.<DialogRefundInputBinding>inflateInternal(inflater, R.layout.dialog_refund_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefundInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefundInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<DialogRefundInputBinding>inflateInternal(inflater, R.layout.dialog_refund_input, null, false, component);
  }

  public static DialogRefundInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefundInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from dialog_refund_input; the cast assumes
    // that layout.
    return (DialogRefundInputBinding)bind(component, view, R.layout.dialog_refund_input);
  }
}
