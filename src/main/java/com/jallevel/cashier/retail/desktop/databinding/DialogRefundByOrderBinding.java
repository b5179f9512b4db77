/*
 * Binds the dialog_refund_by_order layout to four typed views: a confirm button, a full-refund
 * check box, a TableView and a text view for the selected count. The inflate and bind entry points
 * mirror those of the other dialog bindings. Versions without a component forward
 * DataBindingUtil.getDefaultComponent() to the component-taking ones. A subclass passes the
 * looked-up views into the protected constructor, which assigns each final field once.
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

import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class DialogRefundByOrderBinding extends ViewDataBinding {
  /**
   * The four view fields are final and marked non-null, and only the constructor assigns them.
   */
  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final CheckBox cbFullRefund;

  @NonNull
  public final TableView tableView;

  @NonNull
  public final TextView tvSelectedNum;

  /**
   * The view parameters are in alphabetical field order, so a subclass must pass its views in that
   * order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogRefundByOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnConfirm, CheckBox cbFullRefund, TableView tableView, TextView tvSelectedNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbFullRefund = cbFullRefund;
    this.tableView = tableView;
    this.tvSelectedNum = tvSelectedNum;
  }

  @NonNull
  public static DialogRefundByOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree joins root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefundByOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRefundByOrderBinding>inflateInternal(inflater, R.layout.dialog_refund_by_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefundByOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the XML root's layout parameters are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefundByOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRefundByOrderBinding>inflateInternal(inflater, R.layout.dialog_refund_by_order, null, false, component);
  }

  @NonNull
  public static DialogRefundByOrderBinding bind(@NonNull View view) {
    // The view should be the root of a dialog_refund_by_order tree, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefundByOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRefundByOrderBinding)bind(component, view, R.layout.dialog_refund_by_order);
  }
}
