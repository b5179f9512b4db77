/*
 * Typed view-binding for the dialog_bind_value_card layout. It exposes the layout's eight
 * id-bearing views as final fields and provides static inflate and bind entry points that resolve
 * through ViewDataBinding against that layout. It declares no bindable variables, so it carries no
 * handler or data. Callers read and write the views directly after inflating or binding.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.widget.MemberShowView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class DialogBindValueCardBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnCancel;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final ClearEditText etBindCardPassword;

  @NonNull
  public final TextView etBindCardPasswordLabel;

  @NonNull
  public final ClearEditText etValueCardNo;

  @NonNull
  public final View line;

  @NonNull
  public final MemberShowView memberInfoView;

  @NonNull
  public final TextView tvCardNoLabel;

  /**
   * Only the subclass calls this, with views it has already located in the inflated tree. The
   * parameters are in alphabetical field order, which differs from the slot order the
   * implementation uses.
   */
  protected DialogBindValueCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnCancel, ButtonView btnConfirm, ClearEditText etBindCardPassword,
      TextView etBindCardPasswordLabel, ClearEditText etValueCardNo, View line,
      MemberShowView memberInfoView, TextView tvCardNoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etBindCardPassword = etBindCardPassword;
    this.etBindCardPasswordLabel = etBindCardPasswordLabel;
    this.etValueCardNo = etValueCardNo;
    this.line = line;
    this.memberInfoView = memberInfoView;
    this.tvCardNoLabel = tvCardNoLabel;
  }

  @NonNull
  public static DialogBindValueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. The parent supplies layout params and, only
    // when attachToRoot is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindValueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindValueCardBinding>inflateInternal(inflater, R.layout.dialog_bind_value_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindValueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindValueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without parent layout params.
    return ViewDataBinding.<DialogBindValueCardBinding>inflateInternal(inflater, R.layout.dialog_bind_value_card, null, false, component);
  }

  public static DialogBindValueCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindValueCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_bind_value_card inflation. The layout id selects the
    // matching binding type before the cast.
    return (DialogBindValueCardBinding)bind(component, view, R.layout.dialog_bind_value_card);
  }
}
