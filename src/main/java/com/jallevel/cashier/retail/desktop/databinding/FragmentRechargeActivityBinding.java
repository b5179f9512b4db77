/*
 * Declares the typed view holder for the fragment_recharge_activity layout. It exposes each
 * id-bearing child view of that layout as a final field and keeps one bindable variable, a
 * MemberActivityFragment, stored in mEvent. Instances come from the static inflate overloads,
 * which inflate the layout, or from bind, which attaches to a view already inflated from it. Every
 * path ends in ViewDataBinding's internal factory keyed by R.layout.fragment_recharge_activity,
 * which returns the concrete subclass that implements setEvent and the binding logic.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberActivityFragment;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public abstract class FragmentRechargeActivityBinding extends ViewDataBinding {
  /**
   * The only view the binding wires: the subclass attaches a click listener that calls toPay on
   * the current event when that event is non-null.
   */
  @NonNull
  public final ButtonView btnCommit;

  @NonNull
  public final ClearEditText etBz;

  @NonNull
  public final ClearEditText etYyy;

  @NonNull
  public final BasicRefreshLayout refreshLayout;

  @NonNull
  public final TableView tableview;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvGifts;

  @NonNull
  public final TextView tvGiftsMoney;

  @NonNull
  public final TextView tvGrowth;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeMoney;

  /**
   * Only a reference is held here: getEvent returns it and the subclass's setEvent assigns it.
   * Null is allowed, and while it is null commit clicks do nothing.
   */
  @Bindable
  protected MemberActivityFragment mEvent;

  /**
   * Receives views the subclass has already located in the inflated hierarchy, in this exact
   * parameter order. Swapping two arguments of the same type, such as two TextViews, would still
   * compile but would bind the wrong views. _localFieldCount is the number of observable fields
   * the binding watches, and the subclass passes 0.
   */
  protected FragmentRechargeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnCommit, ClearEditText etBz, ClearEditText etYyy, BasicRefreshLayout refreshLayout,
      TableView tableview, TextView textView0, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView tvGifts,
      TextView tvGiftsMoney, TextView tvGrowth, TextView tvGrowthValue, TextView tvIntegral, TextView tvPoints,
      TextView tvRecharge, TextView tvRechargeMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etBz = etBz;
    this.etYyy = etYyy;
    this.refreshLayout = refreshLayout;
    this.tableview = tableview;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvGifts = tvGifts;
    this.tvGiftsMoney = tvGiftsMoney;
    this.tvGrowth = tvGrowth;
    this.tvGrowthValue = tvGrowthValue;
    this.tvIntegral = tvIntegral;
    this.tvPoints = tvPoints;
    this.tvRecharge = tvRecharge;
    this.tvRechargeMoney = tvRechargeMoney;
  }

  public abstract void setEvent(@Nullable MemberActivityFragment event);

  @Nullable
  public MemberActivityFragment getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers never supply one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the returned view stays unattached.
    return ViewDataBinding.<FragmentRechargeActivityBinding>inflateInternal(inflater, R.layout.fragment_recharge_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and no parent-derived
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentRechargeActivityBinding>inflateInternal(inflater, R.layout.fragment_recharge_activity, null, false, component);
  }

  public static FragmentRechargeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_recharge_activity, because the lookup
    // is keyed by that layout id.
    return (FragmentRechargeActivityBinding)bind(component, view, R.layout.fragment_recharge_activity);
  }
}
