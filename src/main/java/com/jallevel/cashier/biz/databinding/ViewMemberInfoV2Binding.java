/*
 * Exposes the views of the view_member_info_v2 layout as public final fields and offers static
 * factories that create or attach a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view already
 * inflated from it, and the forms without a component argument fill in DataBindingUtil's default
 * component. The concrete subclass supplies the view instances through the protected constructor.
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
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class ViewMemberInfoV2Binding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvExit;

  @NonNull
  public final ButtonView bvLevel;

  @NonNull
  public final LinearLayout contentInfo;

  @NonNull
  public final SRecyclerView srvLabel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoint;

  /**
   * Each field is assigned exactly once here, from views the subclass found in the layout, so the
   * fields never change after construction.
   */
  protected ViewMemberInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvExit, ButtonView bvLevel, LinearLayout contentInfo, SRecyclerView srvLabel,
      TextView tvBalance, TextView tvCardNo, TextView tvLabelTitle, TextView tvLogin,
      TextView tvName, TextView tvPhone, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvExit = bvExit;
    this.bvLevel = bvLevel;
    this.contentInfo = contentInfo;
    this.srvLabel = srvLabel;
    this.tvBalance = tvBalance;
    this.tvCardNo = tvCardNo;
    this.tvLabelTitle = tvLabelTitle;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static ViewMemberInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMemberInfoV2Binding>inflateInternal(inflater, R.layout.view_member_info_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMemberInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ViewMemberInfoV2Binding>inflateInternal(inflater, R.layout.view_member_info_v2, null, false, component);
  }

  public static ViewMemberInfoV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberInfoV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_member_info_v2.
    return (ViewMemberInfoV2Binding)bind(component, view, R.layout.view_member_info_v2);
  }
}
