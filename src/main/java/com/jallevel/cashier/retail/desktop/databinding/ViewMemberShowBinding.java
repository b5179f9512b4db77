/*
 * Declares typed references to the member-show layout's seven views, plus the static factories
 * that inflate or bind it through the data binding library. Inflation passes
 * R.layout.view_member_show to ViewDataBinding.inflateInternal, and binding passes the same layout
 * to the base bind. The object returned is therefore a concrete subclass such as
 * ViewMemberShowBindingImpl. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class ViewMemberShowBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvLevel;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardNoLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  /**
   * Subclasses find the views and pass them in this parameter order. _localFieldCount gives how
   * many observable fields the base class should track.
   */
  protected ViewMemberShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvLevel, ImageView ivHead, TextView tvCardNo, TextView tvCardNoLabel,
      TextView tvName, TextView tvPhone, TextView tvPhoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvLevel = bvLevel;
    this.ivHead = ivHead;
    this.tvCardNo = tvCardNo;
    this.tvCardNoLabel = tvCardNoLabel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  @NonNull
  public static ViewMemberShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_member_show, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMemberShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root carries no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_member_show, null, false, component);
  }

  public static ViewMemberShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result; the view is expected to be the root inflated from
    // view_member_show.
    return (ViewMemberShowBinding)bind(component, view, R.layout.view_member_show);
  }
}
