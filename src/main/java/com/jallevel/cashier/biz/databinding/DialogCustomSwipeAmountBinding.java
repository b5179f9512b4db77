package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

/**
 * Declares typed references to the five views of the dialog_custom_swipe_amount layout, among them
 * a ClearEditText and a KeyboardView, with static inflate and bind factories. Every overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout id; those without a component first
 * fetch DataBindingUtil's default one. A concrete subclass finds the views and passes them in, and
 * the final fields are set once in the constructor.
 */
public abstract class DialogCustomSwipeAmountBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final LinearLayout contentKeyboard;

  @NonNull
  public final ClearEditText etAmount;

  @NonNull
  public final KeyboardView numInputView;

  @NonNull
  public final TextView tvTip;

  /**
   * Views arrive already cast, in field order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogCustomSwipeAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView bvConfirm, LinearLayout contentKeyboard,
      ClearEditText etAmount, KeyboardView numInputView, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvConfirm = bvConfirm;
    this.contentKeyboard = contentKeyboard;
    this.etAmount = etAmount;
    this.numInputView = numInputView;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogCustomSwipeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomSwipeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, without layout
    // params from a parent.
    return ViewDataBinding.<DialogCustomSwipeAmountBinding>inflateInternal(inflater, R.layout.dialog_custom_swipe_amount, null, false, component);
  }

  @NonNull
  public static DialogCustomSwipeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomSwipeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, while the binding still describes the
    // inflated layout.
    return ViewDataBinding.<DialogCustomSwipeAmountBinding>inflateInternal(inflater, R.layout.dialog_custom_swipe_amount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomSwipeAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomSwipeAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a dialog_custom_swipe_amount layout, since lookup is keyed by
    // that layout id.
    return (DialogCustomSwipeAmountBinding)bind(component, view, R.layout.dialog_custom_swipe_amount);
  }
}
