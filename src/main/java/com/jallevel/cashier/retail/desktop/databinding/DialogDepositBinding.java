/*
 * Holds typed references for the dialog_deposit layout and offers static inflate and bind
 * factories. Those factories route through ViewDataBinding with R.layout.dialog_deposit and use
 * the default component when none is given. Unlike the other view fields, layoutMember is itself a
 * LayoutMemberDepositBinding, so the member views are reached one level deeper through that nested
 * binding's own fields. A subclass fills every field once in the protected constructor.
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

import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class DialogDepositBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final ButtonView btnSeeRecord;

  /**
   * A nested binding rather than a View; use layoutMember.getRoot() for its top-level view.
   */
  @NonNull
  public final LayoutMemberDepositBinding layoutMember;

  @NonNull
  public final SearchView svIdKey;

  @NonNull
  public final SearchView svSp;

  @NonNull
  public final TableView tableView;

  @NonNull
  public final TextView tvIdKeyLabel;

  /**
   * svIdKey and svSp are both SearchView and btnConfirm and btnSeeRecord are both ButtonView, so
   * their relative order here must match what the subclass passes.
   */
  protected DialogDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnConfirm, ButtonView btnSeeRecord, LayoutMemberDepositBinding layoutMember,
      SearchView svIdKey, SearchView svSp, TableView tableView, TextView tvIdKeyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSeeRecord = btnSeeRecord;
    this.layoutMember = layoutMember;
    this.svIdKey = svIdKey;
    this.svSp = svSp;
    this.tableView = tableView;
    this.tvIdKeyLabel = tvIdKeyLabel;
  }

  /**
   * Inflates dialog_deposit under root using the default component; root may be null.
   */
  @NonNull
  public static DialogDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge here with this layout id.
    return (DialogDepositBinding)ViewDataBinding.<DialogDepositBinding>inflateInternal(inflater, R.layout.dialog_deposit, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree; the caller decides where getRoot() is attached.
   */
  @NonNull
  public static DialogDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDepositBinding)ViewDataBinding.<DialogDepositBinding>inflateInternal(inflater, R.layout.dialog_deposit, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_deposit tree, including its member section, without inflating
   * again.
   */
  public static DialogDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static DialogDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding.bind using this layout id.
    return (DialogDepositBinding)bind(component, view, R.layout.dialog_deposit);
  }
}
