/*
 * Gives typed access to the member-select dialog layout, whose only captured view is a TableView
 * held in a final field. The static inflate and bind overloads are the entry points. Each
 * non-deprecated overload adds the default component and forwards to its deprecated twin, which
 * calls inflateInternal or bind with R.layout.dialog_member_select. A subclass constructor
 * supplies the TableView.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.TableView;

public abstract class DialogMemberSelectBinding extends ViewDataBinding {
  @NonNull
  public final TableView tableView;

  /**
   * The count passed up says how many observable fields the subclass watches. For this layout the
   * subclass passes 0.
   */
  protected DialogMemberSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableView = tableView;
  }

  @NonNull
  public static DialogMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_member_select into root when attachToRoot is true. Otherwise root only
    // provides layout params for the returned view.
    return ViewDataBinding.<DialogMemberSelectBinding>inflateInternal(inflater, R.layout.dialog_member_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the new root detached and without parent layout params.
    return ViewDataBinding.<DialogMemberSelectBinding>inflateInternal(inflater, R.layout.dialog_member_select, null, false, component);
  }

  @NonNull
  public static DialogMemberSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogMemberSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated, chosen by the layout id rather than
    // by the view's class.
    return (DialogMemberSelectBinding)bind(component, view, R.layout.dialog_member_select);
  }
}
