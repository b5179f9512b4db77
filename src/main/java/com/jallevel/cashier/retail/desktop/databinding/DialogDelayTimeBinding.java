/*
 * Holds final, typed references to the seven views of the dialog_delay_time layout and provides
 * static ways to obtain them. The inflate overloads create the view tree from
 * R.layout.dialog_delay_time. The bind overloads wrap a tree that already exists. Any overload
 * without a component falls back to DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * views through the protected constructor once, and the public fields stay fixed for the life of
 * the binding.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.widget.MemberShowView;
import com.bribenex.library.basic.widget.ButtonView;

/**
 * Abstract: obtain instances only through the static inflate and bind methods.
 */
public abstract class DialogDelayTimeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnCancel;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final CheckBox cbEffectType;

  @NonNull
  public final View line;

  @NonNull
  public final MemberShowView memberInfoView;

  @NonNull
  public final SelectButton selectBtnValidDate;

  @NonNull
  public final TextView tvValidDateLabel;

  /**
   * btnCancel and btnConfirm share a type, so only the argument position keeps the cancel view
   * from landing in the confirm field; keep this order in step with the subclass.
   */
  protected DialogDelayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnCancel, ButtonView btnConfirm, CheckBox cbEffectType, View line,
      MemberShowView memberInfoView, SelectButton selectBtnValidDate, TextView tvValidDateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbEffectType = cbEffectType;
    this.line = line;
    this.memberInfoView = memberInfoView;
    this.selectBtnValidDate = selectBtnValidDate;
    this.tvValidDateLabel = tvValidDateLabel;
  }

  /**
   * Inflates into root using the default component; pass attachToRoot true to have the view tree
   * added to root immediately.
   */
  @NonNull
  public static DialogDelayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogDelayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with this layout id deciding which binding class is
    // produced.
    return (DialogDelayTimeBinding)ViewDataBinding.<DialogDelayTimeBinding>inflateInternal(inflater, R.layout.dialog_delay_time, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the returned getRoot() is detached, which suits a caller that will hand
   * it to a dialog as content.
   */
  @NonNull
  public static DialogDelayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogDelayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDelayTimeBinding)ViewDataBinding.<DialogDelayTimeBinding>inflateInternal(inflater, R.layout.dialog_delay_time, null, false, component);
  }

  /**
   * Use on a view tree already inflated from dialog_delay_time to get typed access without
   * inflating again.
   */
  public static DialogDelayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static DialogDelayTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding.bind.
    return (DialogDelayTimeBinding)bind(component, view, R.layout.dialog_delay_time);
  }
}
