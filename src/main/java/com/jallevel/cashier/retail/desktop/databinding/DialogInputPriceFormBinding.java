/*
 * Declares the view holder for the price input form dialog: a confirm button, two input views, a
 * keyboard view and a tip text. It also holds one bindable variable, event, of type
 * InputPriceFormDialog. The subclass stores event through setEvent and sends confirm clicks to it.
 * The static inflate and bind overloads all resolve to dialog_input_price_form, with the default
 * binding component unless one is given.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.InputView;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.modifyprice.dialog.InputPriceFormDialog;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class DialogInputPriceFormBinding extends ViewDataBinding {
  /**
   * Changed only through setEvent and null until then; while it is null, clicks on the confirm
   * button do nothing.
   */
  @Bindable
  protected InputPriceFormDialog mEvent;

  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final InputView inputViewHyj;

  @NonNull
  public final InputView inputViewSj;

  @NonNull
  public final KeyboardView numInputView;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters come in alphabetical field order, and the subclass fills them from slots 1, 4, 3, 5
   * and 2.
   */
  protected DialogInputPriceFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvConfirm, InputView inputViewHyj, InputView inputViewSj, KeyboardView numInputView,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvConfirm = bvConfirm;
    this.inputViewHyj = inputViewHyj;
    this.inputViewSj = inputViewSj;
    this.numInputView = numInputView;
    this.tvTip = tvTip;
  }

  /**
   * The implementation stores the dialog, marks the event bit dirty and requests a rebind. Passing
   * null is accepted and makes confirm clicks do nothing.
   */
  public abstract void setEvent(@Nullable InputPriceFormDialog event);

  @Nullable
  public InputPriceFormDialog getEvent() {
    // Returns whatever setEvent last stored, or null before the first call.
    return mEvent;
  }

  @NonNull
  public static DialogInputPriceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputPriceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputPriceFormBinding>inflateInternal(inflater, R.layout.dialog_input_price_form, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputPriceFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputPriceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view.
    return ViewDataBinding.<DialogInputPriceFormBinding>inflateInternal(inflater, R.layout.dialog_input_price_form, null, false, component);
  }

  public static DialogInputPriceFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputPriceFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_input_price_form.
    return (DialogInputPriceFormBinding)bind(component, view, R.layout.dialog_input_price_form);
  }
}
