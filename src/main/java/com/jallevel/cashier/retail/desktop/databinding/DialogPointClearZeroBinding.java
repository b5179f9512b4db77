/*
 * Gives typed access to the dialog_point_clear_zero layout. The binding exposes five views: two
 * ButtonViews, a MemberShowView, a SelectButton and a TextView. The static inflate and bind
 * methods pass the layout id to ViewDataBinding and return the concrete binding as this abstract
 * type.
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

import com.bribenex.library.basic.widget.ButtonView;
import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.widget.MemberShowView;

public abstract class DialogPointClearZeroBinding extends ViewDataBinding {
  /**
   * This and the other four view fields are each assigned once in the constructor from the mapped
   * layout and never change afterward.
   */
  @NonNull
  public final ButtonView btnCancel;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final MemberShowView memberInfoView;

  /**
   * A SelectButton with id select_btn_end_date; how it behaves is defined in its own class.
   */
  @NonNull
  public final SelectButton selectBtnEndDate;

  /**
   * TextView with id tv_current_point; this class only exposes it and writes no text to it.
   */
  @NonNull
  public final TextView tvCurrentPoint;

  /**
   * Parameters follow field order, which differs from the id numbering, so the subclass must pass
   * its array slots in this exact sequence.
   */
  protected DialogPointClearZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnCancel, ButtonView btnConfirm, MemberShowView memberInfoView,
      SelectButton selectBtnEndDate, TextView tvCurrentPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.memberInfoView = memberInfoView;
    this.selectBtnEndDate = selectBtnEndDate;
    this.tvCurrentPoint = tvCurrentPoint;
  }

  /**
   * Adds the default binding component and forwards to the four-argument overload; with
   * attachToRoot true the layout is added to root.
   */
  @NonNull
  public static DialogPointClearZeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate calls end here or in the two-argument overload, with the component passed through
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static DialogPointClearZeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPointClearZeroBinding>inflateInternal(inflater, R.layout.dialog_point_clear_zero, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller places getRoot() itself.
   */
  @NonNull
  public static DialogPointClearZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointClearZeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPointClearZeroBinding>inflateInternal(inflater, R.layout.dialog_point_clear_zero, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static DialogPointClearZeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPointClearZeroBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPointClearZeroBinding)bind(component, view, R.layout.dialog_point_clear_zero);
  }
}
