/*
 * Holds typed references to five views of R.layout.fragment_write_off_record and offers static
 * factories that inflate that layout or bind a view already inflated from it. Each factory without
 * a component argument delegates to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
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

import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class FragmentWriteOffRecordBinding extends ViewDataBinding {
  /**
   * line is typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View line;

  /**
   * In the concrete binding this is also the layout's top view, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final TableView tableView;

  @NonNull
  public final RelativeLayout tableViewFooter;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalRecordNum;

  /**
   * Parameters follow alphabetical field order, and the subclass passes them in exactly this
   * sequence.
   */
  protected FragmentWriteOffRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TableView tableView, RelativeLayout tableViewFooter, TextView tvTotalLabel,
      TextView tvTotalRecordNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tableView = tableView;
    this.tableViewFooter = tableViewFooter;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalRecordNum = tvTotalRecordNum;
  }

  @NonNull
  public static FragmentWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new layout under root; false only uses root for layout params.
    return ViewDataBinding.<FragmentWriteOffRecordBinding>inflateInternal(inflater, R.layout.fragment_write_off_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<FragmentWriteOffRecordBinding>inflateInternal(inflater, R.layout.fragment_write_off_record, null, false, component);
  }

  public static FragmentWriteOffRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteOffRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id, then casts it.
    return (FragmentWriteOffRecordBinding)bind(component, view, R.layout.fragment_write_off_record);
  }
}
