/*
 * Typed view-binding for the dialog_cost_order_detail layout. It exposes the layout's 25
 * id-bearing views as final fields: text views in label and value pairs, a recycler list, a table
 * with its footer, a divider and a container. No variables are declared, so callers fill the views
 * themselves. They obtain the binding through one of the static inflate or bind entry points, each
 * of which resolves through ViewDataBinding against that layout.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class DialogCostOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLeft;

  @NonNull
  public final View line;

  /**
   * Holds a recycler list view of the library's SRecyclerView type. The binding sets no adapter or
   * data on it.
   */
  @NonNull
  public final SRecyclerView srvPay;

  /**
   * Paired with tableViewFooter, which is a RelativeLayout here. The bargain-goods binding
   * declares its footer as a LinearLayout, so code handling one footer cannot take the other
   * without a cast.
   */
  @NonNull
  public final TableView tableView;

  @NonNull
  public final RelativeLayout tableViewFooter;

  @NonNull
  public final TextView tvCashier;

  @NonNull
  public final TextView tvCashierDev;

  @NonNull
  public final TextView tvCashierDevLabel;

  @NonNull
  public final TextView tvCashierLabel;

  @NonNull
  public final TextView tvCostTime;

  @NonNull
  public final TextView tvCostTimeLabel;

  @NonNull
  public final TextView tvDocType;

  @NonNull
  public final TextView tvDocTypeLabel;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsNumLabel;

  @NonNull
  public final TextView tvMemberInfo;

  @NonNull
  public final TextView tvMemberInfoLabel;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderMoneyLabel;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayInfoLabel;

  @NonNull
  public final TextView tvShift;

  @NonNull
  public final TextView tvShiftLabel;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalRecordNum;

  /**
   * Only the subclass calls this. Arguments are in alphabetical field order, so each caller must
   * pass views in exactly that sequence: for example, tvCashier sixth and tvCashierDev seventh.
   */
  protected DialogCostOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLeft, View line, SRecyclerView srvPay,
      TableView tableView, RelativeLayout tableViewFooter, TextView tvCashier,
      TextView tvCashierDev, TextView tvCashierDevLabel, TextView tvCashierLabel,
      TextView tvCostTime, TextView tvCostTimeLabel, TextView tvDocType, TextView tvDocTypeLabel,
      TextView tvGoodsNum, TextView tvGoodsNumLabel, TextView tvMemberInfo,
      TextView tvMemberInfoLabel, TextView tvOrderMoney, TextView tvOrderMoneyLabel,
      TextView tvOrderNo, TextView tvPayInfoLabel, TextView tvShift, TextView tvShiftLabel,
      TextView tvTotalLabel, TextView tvTotalRecordNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLeft = contentLeft;
    this.line = line;
    this.srvPay = srvPay;
    this.tableView = tableView;
    this.tableViewFooter = tableViewFooter;
    this.tvCashier = tvCashier;
    this.tvCashierDev = tvCashierDev;
    this.tvCashierDevLabel = tvCashierDevLabel;
    this.tvCashierLabel = tvCashierLabel;
    this.tvCostTime = tvCostTime;
    this.tvCostTimeLabel = tvCostTimeLabel;
    this.tvDocType = tvDocType;
    this.tvDocTypeLabel = tvDocTypeLabel;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsNumLabel = tvGoodsNumLabel;
    this.tvMemberInfo = tvMemberInfo;
    this.tvMemberInfoLabel = tvMemberInfoLabel;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoneyLabel = tvOrderMoneyLabel;
    this.tvOrderNo = tvOrderNo;
    this.tvPayInfoLabel = tvPayInfoLabel;
    this.tvShift = tvShift;
    this.tvShiftLabel = tvShiftLabel;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalRecordNum = tvTotalRecordNum;
  }

  @NonNull
  public static DialogCostOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. The parent supplies layout params and receives
    // the inflated view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCostOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCostOrderDetailBinding>inflateInternal(inflater, R.layout.dialog_cost_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCostOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCostOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without parent layout params.
    return ViewDataBinding.<DialogCostOrderDetailBinding>inflateInternal(inflater, R.layout.dialog_cost_order_detail, null, false, component);
  }

  public static DialogCostOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCostOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_cost_order_detail inflation. Passing the layout id
    // selects the matching binding type before the cast.
    return (DialogCostOrderDetailBinding)bind(component, view, R.layout.dialog_cost_order_detail);
  }
}
