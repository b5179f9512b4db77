/*
 * Base binding for the shift handover dialog. It holds the password field and the keyboard view,
 * plus a bindable event of type ShiftHandoverDialog that the layout's click handling calls into.
 * getEvent reads the stored handler and setEvent is left to a subclass, which also schedules a
 * rebind. The inflate and bind overloads create or wrap a binding for
 * R.layout.dialog_shift_handover, passing DataBindingUtil's default component when none is given.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.shift.ShiftHandoverDialog;
import com.jallevel.cashier.common.widget.UINumberAndLetterKeyboardView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class DialogShiftHandoverBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setEvent can write it; it may be null, and in the subclass a click
   * while it is null does nothing.
   */
  @Bindable
  protected ShiftHandoverDialog mEvent;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final UINumberAndLetterKeyboardView uKeyboardView;

  protected DialogShiftHandoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etPassword, UINumberAndLetterKeyboardView uKeyboardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.uKeyboardView = uKeyboardView;
  }

  /**
   * Returns whatever setEvent last stored, null before the first call.
   */
  public ShiftHandoverDialog getEvent() {
    return mEvent;
  }

  /**
   * Subclasses must both store the handler and mark the binding dirty.
   */
  public abstract void setEvent(@Nullable ShiftHandoverDialog event);

  @NonNull
  public static DialogShiftHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShiftHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_shift_handover and returns the binding the library creates for it.
    return ViewDataBinding.<DialogShiftHandoverBinding>inflateInternal(inflater, R.layout.dialog_shift_handover, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShiftHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShiftHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent without attaching, so the tree comes back detached.
    return ViewDataBinding.<DialogShiftHandoverBinding>inflateInternal(inflater, R.layout.dialog_shift_handover, null, false, component);
  }

  public static DialogShiftHandoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShiftHandoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from dialog_shift_handover, since the layout
    // id selects which binding is created.
    return (DialogShiftHandoverBinding)bind(component, view, R.layout.dialog_shift_handover);
  }
}
