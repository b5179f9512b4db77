/*
 * Gives direct typed access to the views of the dialog_member_query layout: an avatar image, a
 * name label, a row container, a record table, and a footer with a divider and a total record
 * count. The static inflate methods build a new view tree from that layout, while bind wraps a
 * view tree that already exists. Each public overload without a component argument passes
 * DataBindingUtil's default component to a deprecated overload, which does the work through
 * ViewDataBinding with the layout id.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class DialogMemberQueryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentRow1;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout tableViewFooter;

  @NonNull
  public final TableView tableViewRecord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalRecordNum;

  /**
   * Only a subclass can build this, supplying each view already located in the layout; each
   * reference is kept in a final field for the binding's lifetime.
   */
  protected DialogMemberQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentRow1, RoundedImageView ivHead, View line,
      RelativeLayout tableViewFooter, TableView tableViewRecord, TextView tvName,
      TextView tvTotalLabel, TextView tvTotalRecordNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRow1 = contentRow1;
    this.ivHead = ivHead;
    this.line = line;
    this.tableViewFooter = tableViewFooter;
    this.tableViewRecord = tableViewRecord;
    this.tvName = tvName;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalRecordNum = tvTotalRecordNum;
  }

  @NonNull
  public static DialogMemberQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<DialogMemberQueryBinding>inflateInternal(inflater, R.layout.dialog_member_query, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout parameters from any container
    // until the caller adds it somewhere.
    return ViewDataBinding.<DialogMemberQueryBinding>inflateInternal(inflater, R.layout.dialog_member_query, null, false, component);
  }

  public static DialogMemberQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_member_query layout.
    return (DialogMemberQueryBinding)bind(component, view, R.layout.dialog_member_query);
  }
}
