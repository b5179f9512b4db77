/*
 * Holds typed, final references to the views of the dialog_cost_record layout, so callers reach
 * them without findViewById, and offers static factories that either inflate that layout or wrap a
 * view already inflated from it. Each factory ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.dialog_cost_record. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete object is a DialogCostRecordBindingImpl,
 * which maps the layout's views into an array and hands them to the protected constructor in a
 * fixed order, after which the fields never change.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

/**
 * Abstract, so only a subclass that has located the views can create it; every static method below
 * hands back such a subclass typed as this class.
 */
public abstract class DialogCostRecordBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvQuery;

  @NonNull
  public final View line;

  @NonNull
  public final SelectButton selectBtnEndDate;

  @NonNull
  public final SelectButton selectBtnSource;

  @NonNull
  public final SelectButton selectBtnStartDate;

  @NonNull
  public final SelectButton selectBtnType;

  @NonNull
  public final RelativeLayout tableViewFooter;

  @NonNull
  public final TableView tableViewRecord;

  @NonNull
  public final TextView tvToLabel;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalRecordNum;

  /**
   * The first three arguments go straight to ViewDataBinding; each view argument is stored into
   * its field with no check, so the caller must keep this exact order, because swapping two of the
   * same type (the four SelectButtons, or the three TextViews) would bind the wrong view silently.
   */
  protected DialogCostRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvQuery, View line, SelectButton selectBtnEndDate, SelectButton selectBtnSource,
      SelectButton selectBtnStartDate, SelectButton selectBtnType,
      RelativeLayout tableViewFooter, TableView tableViewRecord, TextView tvToLabel,
      TextView tvTotalLabel, TextView tvTotalRecordNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvQuery = bvQuery;
    this.line = line;
    this.selectBtnEndDate = selectBtnEndDate;
    this.selectBtnSource = selectBtnSource;
    this.selectBtnStartDate = selectBtnStartDate;
    this.selectBtnType = selectBtnType;
    this.tableViewFooter = tableViewFooter;
    this.tableViewRecord = tableViewRecord;
    this.tvToLabel = tvToLabel;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalRecordNum = tvTotalRecordNum;
  }

  /**
   * Inflates under root with the default binding component; with attachToRoot false the root only
   * supplies layout parameters and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static DialogCostRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogCostRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to DataBindingUtil with this layout id, which decides the concrete binding class
    // to build.
    return (DialogCostRecordBinding)ViewDataBinding.<DialogCostRecordBinding>inflateInternal(inflater, R.layout.dialog_cost_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and its XML layout parameters
   * have no parent to resolve against until it is added somewhere.
   */
  @NonNull
  public static DialogCostRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogCostRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parented overload with root null and attachToRoot false.
    return (DialogCostRecordBinding)ViewDataBinding.<DialogCostRecordBinding>inflateInternal(inflater, R.layout.dialog_cost_record, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_cost_record instead of inflating a new
   * copy.
   */
  public static DialogCostRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static DialogCostRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view's class, tells the binding framework which binding
    // to create for the view.
    return (DialogCostRecordBinding)bind(component, view, R.layout.dialog_cost_record);
  }
}
