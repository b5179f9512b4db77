/*
 * Holds the confirm button and input view of the simple input dialog layout and provides static
 * factories that inflate R.layout.dialog_simple_input or wrap an already inflated view. Overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.InputView;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class DialogSimpleInputBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final InputView inputView;

  /**
   * Both views are positional arguments of different types, so each field gets the view cast for
   * it by the subclass.
   */
  protected DialogSimpleInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvConfirm, InputView inputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvConfirm = bvConfirm;
    this.inputView = inputView;
  }

  @NonNull
  public static DialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; the default component fills the
    // missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleInputBinding>inflateInternal(inflater, R.layout.dialog_simple_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching return the tree detached, without layout params from a
    // container.
    return ViewDataBinding.<DialogSimpleInputBinding>inflateInternal(inflater, R.layout.dialog_simple_input, null, false, component);
  }

  public static DialogSimpleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so the view should come from dialog_simple_input for
    // the cast to hold.
    return (DialogSimpleInputBinding)bind(component, view, R.layout.dialog_simple_input);
  }
}
