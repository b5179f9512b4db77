/*
 * Gives typed access to the five views of the dialog_input layout: a NavigationBar, a tip
 * TextView, an EditText for input, and cancel and confirm ButtonViews. All inflate overloads end
 * in ViewDataBinding.inflateInternal and both bind overloads in ViewDataBinding.bind, using
 * R.layout.dialog_input. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The fields are final and are assigned once by the
 * constructor, which DialogInputBindingImpl calls after looking the views up.
 */
package com.jallevel.cashier.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.NavigationBar;

public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvCancel;

  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must pass the views
   * in exactly this order, because bvCancel and bvConfirm share a type and swapping them would
   * compile without error.
   */
  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvCancel, ButtonView bvConfirm, EditText etInput, NavigationBar navigationBar,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvCancel = bvCancel;
    this.bvConfirm = bvConfirm;
    this.etInput = etInput;
    this.navigationBar = navigationBar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a container itself.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, component);
  }

  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
  }
}
