/*
 * Exposes the views of the view_member_info layout: a LinearLayout named contentInfo and four text
 * views for balance, login or exit, member info and the value named tvVip. The inflate overloads
 * create that layout, attached to root or detached, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated forms, which call the ViewDataBinding helpers with this layout id.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public abstract class ViewMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentInfo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLoginOrExit;

  @NonNull
  public final TextView tvMemberInfo;

  @NonNull
  public final TextView tvVip;

  /**
   * The fields take the constructor arguments in the order given, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ViewMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentInfo, TextView tvBalance, TextView tvLoginOrExit, TextView tvMemberInfo,
      TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInfo = contentInfo;
    this.tvBalance = tvBalance;
    this.tvLoginOrExit = tvLoginOrExit;
    this.tvMemberInfo = tvMemberInfo;
    this.tvVip = tvVip;
  }

  /**
   * root is used for layout parameters, and the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ViewMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMemberInfoBinding>inflateInternal(inflater, R.layout.view_member_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns a root view that belongs to no parent.
   */
  @NonNull
  @Deprecated
  public static ViewMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMemberInfoBinding>inflateInternal(inflater, R.layout.view_member_info, null, false, component);
  }

  /**
   * Uses the default component; view should be the root of view_member_info.
   */
  public static ViewMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind returns the binding for view_member_info.
    return (ViewMemberInfoBinding)bind(component, view, R.layout.view_member_info);
  }
}
