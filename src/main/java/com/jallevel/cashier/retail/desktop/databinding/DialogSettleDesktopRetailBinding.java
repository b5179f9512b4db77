/*
 * Exposes the views of dialog_settle_desktop_retail as twenty-six typed final fields. These are
 * three ButtonViews, seven LinearLayout containers, a ClearEditText, a KeyboardView, four
 * SRecyclerViews, a SwitchButton and nine TextViews. Each inflate overload reaches inflateInternal
 * with this layout id, using DataBindingUtil's default component when none is given; bind wraps a
 * view that already exists. A subclass finds each view and passes it to the protected constructor,
 * which stores it once. This class adds no listeners or state of its own.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.KeyboardView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.SwitchButton;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class DialogSettleDesktopRetailBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvCash;

  @NonNull
  public final ButtonView bvOrderDiscount;

  @NonNull
  public final ButtonView bvSwipeZero;

  @NonNull
  public final LinearLayout contentDis;

  @NonNull
  public final LinearLayout contentFullReduce;

  @NonNull
  public final LinearLayout contentKeyboard;

  @NonNull
  public final LinearLayout contentOperate;

  @NonNull
  public final LinearLayout contentPay;

  @NonNull
  public final LinearLayout contentPrintTicket;

  @NonNull
  public final LinearLayout contentVipDis;

  @NonNull
  public final ClearEditText etInputMoney;

  /**
   * KeyboardView comes from the common widget package, while the other custom widgets here come
   * from the bribenex library package.
   */
  @NonNull
  public final KeyboardView numInputView;

  @NonNull
  public final SRecyclerView srvPay;

  @NonNull
  public final SRecyclerView srvPayCate;

  @NonNull
  public final SRecyclerView srvPayed;

  @NonNull
  public final SRecyclerView srvRefundReason;

  @NonNull
  public final SwitchButton switchPrintTicket;

  @NonNull
  public final TextView tvNotPay;

  @NonNull
  public final TextView tvNotPayLabel;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidLabel;

  @NonNull
  public final TextView tvPayListTitle;

  @NonNull
  public final TextView tvRefundReasonLabel;

  @NonNull
  public final TextView tvShouldLabel;

  @NonNull
  public final TextView tvShouldReceive;

  @NonNull
  public final TextView tvVipDis;

  /**
   * The twenty-six views arrive in alphabetical field order, from bvCash to tvVipDis. A subclass
   * must match this exact sequence, since many adjacent parameters share a type and a swap would
   * still compile.
   */
  protected DialogSettleDesktopRetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView bvCash, ButtonView bvOrderDiscount,
      ButtonView bvSwipeZero, LinearLayout contentDis, LinearLayout contentFullReduce,
      LinearLayout contentKeyboard, LinearLayout contentOperate, LinearLayout contentPay,
      LinearLayout contentPrintTicket, LinearLayout contentVipDis, ClearEditText etInputMoney,
      KeyboardView numInputView, SRecyclerView srvPay, SRecyclerView srvPayCate,
      SRecyclerView srvPayed, SRecyclerView srvRefundReason, SwitchButton switchPrintTicket,
      TextView tvNotPay, TextView tvNotPayLabel, TextView tvPaid, TextView tvPaidLabel,
      TextView tvPayListTitle, TextView tvRefundReasonLabel, TextView tvShouldLabel,
      TextView tvShouldReceive, TextView tvVipDis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvCash = bvCash;
    this.bvOrderDiscount = bvOrderDiscount;
    this.bvSwipeZero = bvSwipeZero;
    this.contentDis = contentDis;
    this.contentFullReduce = contentFullReduce;
    this.contentKeyboard = contentKeyboard;
    this.contentOperate = contentOperate;
    this.contentPay = contentPay;
    this.contentPrintTicket = contentPrintTicket;
    this.contentVipDis = contentVipDis;
    this.etInputMoney = etInputMoney;
    this.numInputView = numInputView;
    this.srvPay = srvPay;
    this.srvPayCate = srvPayCate;
    this.srvPayed = srvPayed;
    this.srvRefundReason = srvRefundReason;
    this.switchPrintTicket = switchPrintTicket;
    this.tvNotPay = tvNotPay;
    this.tvNotPayLabel = tvNotPayLabel;
    this.tvPaid = tvPaid;
    this.tvPaidLabel = tvPaidLabel;
    this.tvPayListTitle = tvPayListTitle;
    this.tvRefundReasonLabel = tvRefundReasonLabel;
    this.tvShouldLabel = tvShouldLabel;
    this.tvShouldReceive = tvShouldReceive;
    this.tvVipDis = tvVipDis;
  }

  /**
   * Default-component form of the four-argument overload. Pass the container the content goes into
   * so the root's layout parameters resolve against it.
   */
  @NonNull
  public static DialogSettleDesktopRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_settle_desktop_retail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSettleDesktopRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettleDesktopRetailBinding>inflateInternal(inflater, R.layout.dialog_settle_desktop_retail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no
   * container to resolve against until the caller adds the view.
   */
  @NonNull
  public static DialogSettleDesktopRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_settle_desktop_retail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSettleDesktopRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSettleDesktopRetailBinding>inflateInternal(inflater, R.layout.dialog_settle_desktop_retail, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static DialogSettleDesktopRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSettleDesktopRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast holds only
    // when the view came from dialog_settle_desktop_retail.
    return (DialogSettleDesktopRetailBinding)bind(component, view, R.layout.dialog_settle_desktop_retail);
  }
}
