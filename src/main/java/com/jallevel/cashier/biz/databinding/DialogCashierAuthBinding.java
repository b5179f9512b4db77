/*
 * Holds references to the three id'd views of the dialog_cashier_auth layout, an EditText and two
 * TextViews, and provides static factories to inflate that layout or bind to a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated versions, which pass R.layout.dialog_cashier_auth to ViewDataBinding
 * to create the concrete binding.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public abstract class DialogCashierAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etScanCode;

  @NonNull
  public final TextView tvMessage;

  /**
   * Declared as a TextView, so any click handling must be attached to this field by the caller.
   */
  @NonNull
  public final TextView tvOpenCamera;

  /**
   * Called by the concrete subclass. The argument order must match this signature, or the two
   * TextViews would be swapped.
   */
  protected DialogCashierAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etScanCode, TextView tvMessage, TextView tvOpenCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etScanCode = etScanCode;
    this.tvMessage = tvMessage;
    this.tvOpenCamera = tvOpenCamera;
  }

  @NonNull
  public static DialogCashierAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCashierAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogCashierAuthBinding>inflateInternal(inflater, R.layout.dialog_cashier_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCashierAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCashierAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root that has no parent layout parameters.
    return ViewDataBinding.<DialogCashierAuthBinding>inflateInternal(inflater, R.layout.dialog_cashier_auth, null, false, component);
  }

  public static DialogCashierAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCashierAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_cashier_auth.
    return (DialogCashierAuthBinding)bind(component, view, R.layout.dialog_cashier_auth);
  }
}
