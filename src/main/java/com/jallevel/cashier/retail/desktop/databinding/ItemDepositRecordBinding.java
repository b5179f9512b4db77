/*
 * Typed handle for the item_deposit_record layout. It holds nine final TextViews and exposes
 * static inflate and bind entry points that all finish in a ViewDataBinding helper with that
 * layout id. The entry points without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the view references once at
 * construction, and callers then set text on them directly.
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

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemDepositRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCode;

  /**
   * Filled from the view whose id is tv_deposit_order_no, which the implementation places in slot
   * 1.
   */
  @NonNull
  public final TextView tvDepositOrderNo;

  @NonNull
  public final TextView tvDepositedNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSurplusNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnitName;

  /**
   * The parameters are in alphabetical field order, which differs from the on-screen order; the
   * implementation maps each slot to the matching parameter.
   */
  protected ItemDepositRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBarcode, TextView tvCode, TextView tvDepositOrderNo, TextView tvDepositedNum,
      TextView tvName, TextView tvSpec, TextView tvSurplusNum, TextView tvTime,
      TextView tvUnitName) {
    // The base class is built before any view field is assigned, as Java requires for a super
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBarcode = tvBarcode;
    this.tvCode = tvCode;
    this.tvDepositOrderNo = tvDepositOrderNo;
    this.tvDepositedNum = tvDepositedNum;
    this.tvName = tvName;
    this.tvSpec = tvSpec;
    this.tvSurplusNum = tvSurplusNum;
    this.tvTime = tvTime;
    this.tvUnitName = tvUnitName;
  }

  @NonNull
  public static ItemDepositRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so this path and the deprecated one share a single helper.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, so the row is returned
    // unattached.
    return ViewDataBinding.<ItemDepositRecordBinding>inflateInternal(inflater, R.layout.item_deposit_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDepositRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, which yields a detached root that the caller must add itself.
    return ViewDataBinding.<ItemDepositRecordBinding>inflateInternal(inflater, R.layout.item_deposit_record, null, false, component);
  }

  public static ItemDepositRecordBinding bind(@NonNull View view) {
    // Wraps a view that already exists; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepositRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_deposit_record.
    return (ItemDepositRecordBinding)bind(component, view, R.layout.item_deposit_record);
  }
}
