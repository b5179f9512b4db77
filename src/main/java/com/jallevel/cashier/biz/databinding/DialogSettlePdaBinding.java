/*
 * Declares the view references of the PDA settlement dialog layout and the static entry points
 * that create its binding. The constructor sets each public final field once from the array a
 * subclass fills, so a field keeps the same view for the life of the binding. The inflate
 * overloads inflate R.layout.dialog_settle_pda; the bind overloads wrap a tree that was already
 * inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component on to the overloads that take one.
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
import com.jallevel.cashier.biz.member.widget.MemberViewV2;
import com.jallevel.cashier.common.widget.InputView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.SwitchButton;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class DialogSettlePdaBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvBack;

  @NonNull
  public final ButtonView bvGoodsDetail;

  @NonNull
  public final ButtonView bvOrderDiscount;

  @NonNull
  public final ButtonView bvPrintPre;

  @NonNull
  public final LinearLayout contentBalance;

  @NonNull
  public final LinearLayout contentMember;

  @NonNull
  public final LinearLayout contentPaid;

  @NonNull
  public final LinearLayout contentPayMethod;

  @NonNull
  public final LinearLayout contentPrintTicket;

  @NonNull
  public final FrameLayout contentRefund;

  /**
   * Receives slot 0 of the mapped array, the root of the layout, so it is the same view the
   * binding treats as its root.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final InputView ivInputMoney;

  @NonNull
  public final InputView ivInputSwipeZero;

  @NonNull
  public final MemberViewV2 memberView;

  @NonNull
  public final SRecyclerView srvPay;

  @NonNull
  public final SRecyclerView srvPayCate;

  @NonNull
  public final SRecyclerView srvPayed;

  @NonNull
  public final SwitchButton switchPrintTicket;

  @NonNull
  public final TextView tvCanBalance;

  @NonNull
  public final TextView tvMemberDisTip;

  @NonNull
  public final TextView tvNotPay;

  @NonNull
  public final TextView tvNotPayTitle;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidTitle;

  @NonNull
  public final TextView tvPayListTitle;

  @NonNull
  public final TextView tvShouldReceive;

  @NonNull
  public final TextView tvShouldReceiveTitle;

  @NonNull
  public final RefundReasonView viewRefundReason;

  /**
   * Arguments are matched by position, and several share a type, such as the four ButtonViews, so
   * swapping two of them still compiles but puts the wrong view in a field.
   */
  protected DialogSettlePdaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvBack, ButtonView bvGoodsDetail, ButtonView bvOrderDiscount, ButtonView bvPrintPre,
      LinearLayout contentBalance, LinearLayout contentMember, LinearLayout contentPaid,
      LinearLayout contentPayMethod, LinearLayout contentPrintTicket, FrameLayout contentRefund,
      LinearLayout contentRoot, InputView ivInputMoney, InputView ivInputSwipeZero,
      MemberViewV2 memberView, SRecyclerView srvPay, SRecyclerView srvPayCate,
      SRecyclerView srvPayed, SwitchButton switchPrintTicket, TextView tvCanBalance,
      TextView tvMemberDisTip, TextView tvNotPay, TextView tvNotPayTitle, TextView tvPaid,
      TextView tvPaidTitle, TextView tvPayListTitle, TextView tvShouldReceive,
      TextView tvShouldReceiveTitle, RefundReasonView viewRefundReason) {
    // The local field count sizes the tracking of observable objects; the subclass passes 0, so
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvBack = bvBack;
    this.bvGoodsDetail = bvGoodsDetail;
    this.bvOrderDiscount = bvOrderDiscount;
    this.bvPrintPre = bvPrintPre;
    this.contentBalance = contentBalance;
    this.contentMember = contentMember;
    this.contentPaid = contentPaid;
    this.contentPayMethod = contentPayMethod;
    this.contentPrintTicket = contentPrintTicket;
    this.contentRefund = contentRefund;
    this.contentRoot = contentRoot;
    this.ivInputMoney = ivInputMoney;
    this.ivInputSwipeZero = ivInputSwipeZero;
    this.memberView = memberView;
    this.srvPay = srvPay;
    this.srvPayCate = srvPayCate;
    this.srvPayed = srvPayed;
    this.switchPrintTicket = switchPrintTicket;
    this.tvCanBalance = tvCanBalance;
    this.tvMemberDisTip = tvMemberDisTip;
    this.tvNotPay = tvNotPay;
    this.tvNotPayTitle = tvNotPayTitle;
    this.tvPaid = tvPaid;
    this.tvPaidTitle = tvPaidTitle;
    this.tvPayListTitle = tvPayListTitle;
    this.tvShouldReceive = tvShouldReceive;
    this.tvShouldReceiveTitle = tvShouldReceiveTitle;
    this.viewRefundReason = viewRefundReason;
  }

  @NonNull
  public static DialogSettlePdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null, and then it
    // cannot supply layout params either.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettlePdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_settle_pda and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<DialogSettlePdaBinding>inflateInternal(inflater, R.layout.dialog_settle_pda, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettlePdaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettlePdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching return the tree with no parent and no layout params
    // taken from a container.
    return ViewDataBinding.<DialogSettlePdaBinding>inflateInternal(inflater, R.layout.dialog_settle_pda, null, false, component);
  }

  public static DialogSettlePdaBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettlePdaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, so the view should be the root of a
    // tree inflated from dialog_settle_pda.
    return (DialogSettlePdaBinding)bind(component, view, R.layout.dialog_settle_pda);
  }
}
