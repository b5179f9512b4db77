/*
 * Gathers the settlement dialog's 28 views as public final fields. They include a ButtonView,
 * LinearLayout and FrameLayout sections, two InputViews, three SRecyclerViews, a SwitchButton, an
 * OrderGoodsListView, a MemberViewV2, a RefundReasonView and many TextView labels. The protected
 * constructor only stores what a subclass passes and checks none of it, so the @NonNull contract
 * depends on that subclass. The short inflate overloads add DataBindingUtil's default component
 * and call @Deprecated forms, which pass the dialog_settle_desktop layout id to inflateInternal.
 * bind wraps a view already inflated from that layout.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.checkout.widget.RefundReasonView;
import com.jallevel.cashier.biz.common.widget.OrderGoodsListView;
import com.jallevel.cashier.biz.member.widget.MemberViewV2;
import com.jallevel.cashier.common.widget.InputView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.SwitchButton;
import com.bribenex.library.basic.widget.list.SRecyclerView;

/**
 * Fields and constructor parameters are both sorted alphabetically by name, not by their place in
 * the layout.
 */
public abstract class DialogSettleDesktopBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvBack;

  @NonNull
  public final LinearLayout contentBalance;

  /**
   * contentCrmCoupon and contentRefund are FrameLayouts, while the other four content sections are
   * LinearLayouts. Code that adds children or sets layout params must use the matching container
   * type.
   */
  @NonNull
  public final FrameLayout contentCrmCoupon;

  @NonNull
  public final LinearLayout contentOperate;

  @NonNull
  public final LinearLayout contentPayMethod;

  @NonNull
  public final LinearLayout contentPrintTicket;

  @NonNull
  public final FrameLayout contentRefund;

  @NonNull
  public final OrderGoodsListView goodsListView;

  /**
   * ivInputMoney and ivInputSwipeZero share the InputView type, so only the field name tells them
   * apart.
   */
  @NonNull
  public final InputView ivInputMoney;

  @NonNull
  public final InputView ivInputSwipeZero;

  @NonNull
  public final MemberViewV2 memberView;

  /**
   * srvPay, srvPayCate and srvPayed are three separate SRecyclerView instances, and each must be
   * given its own setup.
   */
  @NonNull
  public final SRecyclerView srvPay;

  @NonNull
  public final SRecyclerView srvPayCate;

  @NonNull
  public final SRecyclerView srvPayed;

  @NonNull
  public final SwitchButton switchPrintTicket;

  @NonNull
  public final TextView tvBackCouponPay;

  @NonNull
  public final TextView tvCanBalance;

  /**
   * 会员折扣提示
   */
  @NonNull
  public final TextView tvMemberDisTip;

  @NonNull
  public final TextView tvNotPay;

  @NonNull
  public final TextView tvNotPayTitle;

  @NonNull
  public final TextView tvOrderDiscount;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidTitle;

  @NonNull
  public final TextView tvPayListTitle;

  @NonNull
  public final TextView tvPrintPre;

  @NonNull
  public final TextView tvShouldReceive;

  @NonNull
  public final TextView tvShouldReceiveTitle;

  /**
   * viewRefundReason is a RefundReasonView widget, a separate view from the contentRefund frame.
   */
  @NonNull
  public final RefundReasonView viewRefundReason;

  /**
   * The 28 parameters follow the fields' alphabetical order. Several share a type: twelve
   * TextViews, four LinearLayouts, three SRecyclerViews, two FrameLayouts and two InputViews. A
   * subclass that passes two of them in the wrong order still compiles, so each argument must be
   * matched to its name.
   */
  protected DialogSettleDesktopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvBack, LinearLayout contentBalance, FrameLayout contentCrmCoupon,
      LinearLayout contentOperate, LinearLayout contentPayMethod, LinearLayout contentPrintTicket,
      FrameLayout contentRefund, OrderGoodsListView goodsListView, InputView ivInputMoney,
      InputView ivInputSwipeZero, MemberViewV2 memberView, SRecyclerView srvPay,
      SRecyclerView srvPayCate, SRecyclerView srvPayed, SwitchButton switchPrintTicket,
      TextView tvBackCouponPay, TextView tvCanBalance, TextView tvMemberDisTip, TextView tvNotPay,
      TextView tvNotPayTitle, TextView tvOrderDiscount, TextView tvPaid, TextView tvPaidTitle,
      TextView tvPayListTitle, TextView tvPrintPre, TextView tvShouldReceive,
      TextView tvShouldReceiveTitle, RefundReasonView viewRefundReason) {
    // The parent uses _localFieldCount to size its slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvBack = bvBack;
    this.contentBalance = contentBalance;
    this.contentCrmCoupon = contentCrmCoupon;
    this.contentOperate = contentOperate;
    this.contentPayMethod = contentPayMethod;
    this.contentPrintTicket = contentPrintTicket;
    this.contentRefund = contentRefund;
    this.goodsListView = goodsListView;
    this.ivInputMoney = ivInputMoney;
    this.ivInputSwipeZero = ivInputSwipeZero;
    this.memberView = memberView;
    this.srvPay = srvPay;
    this.srvPayCate = srvPayCate;
    this.srvPayed = srvPayed;
    this.switchPrintTicket = switchPrintTicket;
    this.tvBackCouponPay = tvBackCouponPay;
    this.tvCanBalance = tvCanBalance;
    this.tvMemberDisTip = tvMemberDisTip;
    this.tvNotPay = tvNotPay;
    this.tvNotPayTitle = tvNotPayTitle;
    this.tvOrderDiscount = tvOrderDiscount;
    this.tvPaid = tvPaid;
    this.tvPaidTitle = tvPaidTitle;
    this.tvPayListTitle = tvPayListTitle;
    this.tvPrintPre = tvPrintPre;
    this.tvShouldReceive = tvShouldReceive;
    this.tvShouldReceiveTitle = tvShouldReceiveTitle;
    this.viewRefundReason = viewRefundReason;
  }

  @NonNull
  public static DialogSettleDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettleDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // If attachToRoot is false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<DialogSettleDesktopBinding>inflateInternal(inflater, R.layout.dialog_settle_desktop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSettleDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the @Deprecated overload with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettleDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The new hierarchy has no parent, so the settlement layout's root is detached when returned.
    return ViewDataBinding.<DialogSettleDesktopBinding>inflateInternal(inflater, R.layout.dialog_settle_desktop, null, false, bindingComponent);
  }

  /**
   * The view must be the root inflated from dialog_settle_desktop, because the lookup is keyed by
   * that layout id.
   */
  public static DialogSettleDesktopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettleDesktopBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if that lookup returns this layout's concrete subclass.
    return (DialogSettleDesktopBinding)bind(bindingComponent, view, R.layout.dialog_settle_desktop);
  }
}
