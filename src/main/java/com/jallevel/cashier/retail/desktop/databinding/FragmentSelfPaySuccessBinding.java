/*
 * Gives typed, non-null references to the nine views of the fragment_self_pay_success layout, so
 * callers never look them up by id. A caller gets an instance from a static inflate method, which
 * inflates that layout and returns its binding, or from bind, which wraps a view already inflated
 * from it. The concrete subclass passes the views in through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil's default component, and the
 * overloads that take one explicitly are deprecated. Every view field is final, so a binding keeps
 * the same views for its whole life.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class FragmentSelfPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnClose;

  @NonNull
  public final ButtonView bvMemberLevel;

  @NonNull
  public final RelativeLayout contentMember;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMemberHead;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTotalJs;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. Each view
   * must arrive at its own parameter position, because it is stored in the final field of the same
   * name.
   */
  protected FragmentSelfPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnClose, ButtonView bvMemberLevel, RelativeLayout contentMember, ImageView ivIcon,
      ImageView ivMemberHead, TextView tvMemberName, TextView tvPayMoney, TextView tvPoint,
      TextView tvTotalJs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.bvMemberLevel = bvMemberLevel;
    this.contentMember = contentMember;
    this.ivIcon = ivIcon;
    this.ivMemberHead = ivMemberHead;
    this.tvMemberName = tvMemberName;
    this.tvPayMoney = tvPayMoney;
    this.tvPoint = tvPoint;
    this.tvTotalJs = tvTotalJs;
  }

  @NonNull
  public static FragmentSelfPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSelfPaySuccessBinding>inflateInternal(inflater, R.layout.fragment_self_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is unattached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentSelfPaySuccessBinding>inflateInternal(inflater, R.layout.fragment_self_pay_success, null, false, component);
  }

  public static FragmentSelfPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_self_pay_success layout.
    return (FragmentSelfPaySuccessBinding)bind(component, view, R.layout.fragment_self_pay_success);
  }
}
