/*
 * Declares the typed view fields for the popup_input_number layout on top of the data binding
 * runtime, which provides the concrete subclass. Every inflate and bind overload passes that
 * layout id and a binding component to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers then reach the two ButtonView fields and the
 * KeyboardView directly on the returned instance.
 */
package com.jallevel.cashier.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.R;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class PopupInputNumberBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvCancel;

  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final KeyboardView numInputView;

  /**
   * Protected so only the concrete subclass from the data binding runtime constructs it;
   * _localFieldCount tells ViewDataBinding how many observable local fields the binding tracks.
   */
  protected PopupInputNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvCancel, ButtonView bvConfirm, KeyboardView numInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvCancel = bvCancel;
    this.bvConfirm = bvConfirm;
    this.numInputView = numInputView;
  }

  @NonNull
  public static PopupInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding instance that the runtime maps to popup_input_number,
    // and its generic return type satisfies this declared type without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_input_number, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the popup view is created detached and without parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_input_number, null, false, component);
  }

  public static PopupInputNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInputNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping popup_input_number to a subclass of this type; the
    // view must come from that layout for the lookup to yield a matching binding.
    return (PopupInputNumberBinding)bind(component, view, R.layout.popup_input_number);
  }
}
