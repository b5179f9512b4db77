/*
 * Gives typed, final access to the eight views of the reprint dialog: two ButtonViews, a CheckBox,
 * two ClearEditTexts, a LinearLayout, a NavigationBar and a Spinner. The protected constructor
 * stores views that a subclass has already found. The static inflate and bind methods create or
 * look up the binding for R.layout.dialog_reprint. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones, which hold the real calls.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.NavigationBar;
import com.jallevel.cashier.retail.desktop.R;

public abstract class DialogReprintBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final ButtonView btnSelectPrint;

  @NonNull
  public final CheckBox cbFwq;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etShfitNo;

  @NonNull
  public final LinearLayout llBc;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final Spinner spinnerType;

  /**
   * Views arrive in alphabetical order of field name; a caller passing them by position must keep
   * that order, because several share a type and a swap would still compile.
   */
  protected DialogReprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnConfirm, ButtonView btnSelectPrint, CheckBox cbFwq, ClearEditText etCode,
      ClearEditText etShfitNo, LinearLayout llBc, NavigationBar navigationBar,
      Spinner spinnerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSelectPrint = btnSelectPrint;
    this.cbFwq = cbFwq;
    this.etCode = etCode;
    this.etShfitNo = etShfitNo;
    this.llBc = llBc;
    this.navigationBar = navigationBar;
    this.spinnerType = spinnerType;
  }

  @NonNull
  public static DialogReprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReprintBinding>inflateInternal(inflater, R.layout.dialog_reprint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the dialog's root view is returned detached.
    return ViewDataBinding.<DialogReprintBinding>inflateInternal(inflater, R.layout.dialog_reprint, null, false, component);
  }

  public static DialogReprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReprintBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from dialog_reprint, since the cast depends on that.
    return (DialogReprintBinding)bind(component, view, R.layout.dialog_reprint);
  }
}
