/*
 * Exposes the views of the dialog_self_yi_card_tong_pay layout as typed final fields: one
 * ButtonView, one EditText, one ImageView and two TextViews. Callers get an instance from the
 * static inflate or bind methods. Every inflate overload ends in inflateInternal with this layout
 * id, and the overloads without a component argument supply DataBindingUtil's default component. A
 * concrete subclass finds each view in the inflated hierarchy and passes it to the protected
 * constructor, after which the references never change.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class DialogSelfYiCardTongPayBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnCancel;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivImageTip;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTip;

  /**
   * Only a subclass calls this. _localFieldCount tells the base class how many observable fields
   * it must track. Each view argument must already be cast to the type declared here.
   */
  protected DialogSelfYiCardTongPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnCancel, EditText etCode, ImageView ivImageTip, TextView tvPayMoney, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etCode = etCode;
    this.ivImageTip = ivImageTip;
    this.tvPayMoney = tvPayMoney;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogSelfYiCardTongPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_self_yi_card_tong_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelfYiCardTongPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelfYiCardTongPayBinding>inflateInternal(inflater, R.layout.dialog_self_yi_card_tong_pay, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is detached, and its layout_ attributes have no container to
   * resolve against until the caller adds it somewhere.
   */
  @NonNull
  public static DialogSelfYiCardTongPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_self_yi_card_tong_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelfYiCardTongPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelfYiCardTongPayBinding>inflateInternal(inflater, R.layout.dialog_self_yi_card_tong_pay, null, false, component);
  }

  /**
   * Wraps a view that already exists. The view must come from this layout for the cast in the
   * two-argument overload to hold.
   */
  public static DialogSelfYiCardTongPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSelfYiCardTongPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSelfYiCardTongPayBinding)bind(component, view, R.layout.dialog_self_yi_card_tong_pay);
  }
}
