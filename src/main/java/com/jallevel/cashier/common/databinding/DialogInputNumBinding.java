/*
 * Gives typed access to the views of the dialog_input_num layout: a confirm button, a clearable
 * input field, a tip image and tip text, and a KeyboardView. It also holds one bindable variable,
 * the InputNumDialog kept in mEvent. The static inflate and bind overloads all resolve
 * R.layout.dialog_input_num through ViewDataBinding, using DataBindingUtil's default component
 * when none is passed. setEvent is left abstract, so the subclass decides how a new value is
 * stored and how it reaches the layout.
 */
package com.jallevel.cashier.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.R;
import com.jallevel.cashier.common.dialog.InputNumDialog;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class DialogInputNumBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final ImageView ivTipImage;

  @NonNull
  public final KeyboardView numInputView;

  @NonNull
  public final TextView tvTip;

  /**
   * The dialog object that the layout's binding expressions can refer to; getEvent returns null
   * until a value has been stored here.
   */
  @Bindable
  protected InputNumDialog mEvent;

  /**
   * As in the other bindings, the parameters follow alphabetical field order: bvConfirm, etInput,
   * ivTipImage, numInputView, tvTip.
   */
  protected DialogInputNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvConfirm, ClearEditText etInput, ImageView ivTipImage,
      KeyboardView numInputView, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvConfirm = bvConfirm;
    this.etInput = etInput;
    this.ivTipImage = ivTipImage;
    this.numInputView = numInputView;
    this.tvTip = tvTip;
  }

  /**
   * getEvent reads only mEvent, so an implementation that does not assign mEvent leaves getEvent
   * returning the previous value.
   */
  public abstract void setEvent(@Nullable InputNumDialog event);

  @Nullable
  public InputNumDialog getEvent() {
    return mEvent;
  }

  @NonNull
  public static DialogInputNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputNumBinding>inflateInternal(inflater, R.layout.dialog_input_num, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInputNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputNumBinding>inflateInternal(inflater, R.layout.dialog_input_num, null, false, component);
  }

  public static DialogInputNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInputNumBinding)bind(component, view, R.layout.dialog_input_num);
  }
}
