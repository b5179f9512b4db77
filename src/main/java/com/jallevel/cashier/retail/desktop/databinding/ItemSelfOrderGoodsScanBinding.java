/*
 * Typed handle on the views of the item_self_order_goods_scan layout: eleven public final fields,
 * one for each child view with an id, filled once by the constructor and then read directly by
 * callers. The static inflate and bind factories all funnel into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id and return the concrete binding the data binding
 * runtime maps to it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the ones taking a component are marked deprecated.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemSelfOrderGoodsScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRowClear;

  @NonNull
  public final LinearLayout lineComb;

  @NonNull
  public final SRecyclerView srvChild;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvDisPrice;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * Arguments arrive in alphabetical field order rather than layout order, and the subclass
   * supplies each from its matching bindings slot; _localFieldCount is handed to ViewDataBinding,
   * which sizes its table of observed local fields from it.
   */
  protected ItemSelfOrderGoodsScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRowClear, LinearLayout lineComb, SRecyclerView srvChild, TextView tvActualPrice,
      TextView tvBarcode, TextView tvDisPrice, TextView tvFlag, TextView tvName, TextView tvNo,
      TextView tvNum, TextView tvOriginPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRowClear = ivRowClear;
    this.lineComb = lineComb;
    this.srvChild = srvChild;
    this.tvActualPrice = tvActualPrice;
    this.tvBarcode = tvBarcode;
    this.tvDisPrice = tvDisPrice;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvOriginPrice = tvOriginPrice;
  }

  @NonNull
  public static ItemSelfOrderGoodsScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfOrderGoodsScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelfOrderGoodsScanBinding>inflateInternal(inflater, R.layout.item_self_order_goods_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfOrderGoodsScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfOrderGoodsScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemSelfOrderGoodsScanBinding>inflateInternal(inflater, R.layout.item_self_order_goods_scan, null, false, component);
  }

  public static ItemSelfOrderGoodsScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfOrderGoodsScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the runtime can choose the concrete binding, then narrows the
    // result to this abstract type.
    return (ItemSelfOrderGoodsScanBinding)bind(component, view, R.layout.item_self_order_goods_scan);
  }
}
