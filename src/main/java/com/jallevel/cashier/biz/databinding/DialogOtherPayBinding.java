/*
 * Exposes the views of the other-payment dialog as public final fields: two buttons, a number
 * field, a reason selector and a content text. It also offers inflate and bind factories for
 * R.layout.dialog_other_pay. The non-deprecated overloads look up DataBindingUtil's default
 * component and delegate to the deprecated component-taking ones. Those call into ViewDataBinding
 * and cast its result to this type.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.SelectView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class DialogOtherPayBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvCancel;

  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final ClearEditText etExtraNo;

  @NonNull
  public final SelectView selectViewReason;

  @NonNull
  public final TextView tvContent;

  protected DialogOtherPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvCancel, ButtonView bvConfirm, ClearEditText etExtraNo, SelectView selectViewReason,
      TextView tvContent) {
    // The base is set up first. Each view field is then assigned once and keeps that reference for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvCancel = bvCancel;
    this.bvConfirm = bvConfirm;
    this.etExtraNo = etExtraNo;
    this.selectViewReason = selectViewReason;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogOtherPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOtherPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type; passing another layout
    // id here would fail at the cast.
    return (DialogOtherPayBinding)inflateInternal(inflater, R.layout.dialog_other_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtherPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOtherPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogOtherPayBinding)inflateInternal(inflater, R.layout.dialog_other_pay, null, false, component);
  }

  public static DialogOtherPayBinding bind(@NonNull View view) {
    // Uses the default component, so views bound here and views inflated through the shorter
    // inflate overloads share the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtherPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOtherPayBinding)bind(component, view, R.layout.dialog_other_pay);
  }
}
