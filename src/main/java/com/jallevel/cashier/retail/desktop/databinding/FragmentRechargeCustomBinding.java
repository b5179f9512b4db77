/*
 * Declares the typed view holder for the fragment_recharge_custom layout, with a
 * MemberCustomFragment as its bindable variable. It matches the return variant's views plus a
 * tableViewFooter TextView. Callers get an instance from the inflate overloads or from bind, each
 * of which resolves through ViewDataBinding's factory keyed by R.layout.fragment_recharge_custom.
 * A concrete subclass must implement setEvent and perform the actual binding.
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
import com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberCustomFragment;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class FragmentRechargeCustomBinding extends ViewDataBinding {
  /**
   * Held as a final reference that stays fixed for the binding's lifetime. Any click behaviour is
   * set up by the subclass, not here.
   */
  @NonNull
  public final ButtonView btnCommit;

  @NonNull
  public final ClearEditText etBz;

  @NonNull
  public final ClearEditText etGiftsMoney;

  @NonNull
  public final ClearEditText etGiftsPoints;

  @NonNull
  public final ClearEditText etGrowthValue;

  @NonNull
  public final ClearEditText etRechargeMoney;

  @NonNull
  public final ClearEditText etYyy;

  /**
   * The only view this layout has beyond those of fragment_recharge, and it sits just before
   * tableview in the constructor order.
   */
  @NonNull
  public final TextView tableViewFooter;

  @NonNull
  public final TableView tableview;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvGiftsMoney;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRechargeMoney;

  /**
   * Read through getEvent and written only through the subclass's setEvent. Null is permitted by
   * the annotations.
   */
  @Bindable
  protected MemberCustomFragment mEvent;

  /**
   * The subclass must pass views in this exact order. tableViewFooter and tableview are adjacent,
   * but they have different types, so swapping them would not compile.
   */
  protected FragmentRechargeCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView btnCommit, ClearEditText etBz, ClearEditText etGiftsMoney,
      ClearEditText etGiftsPoints, ClearEditText etGrowthValue, ClearEditText etRechargeMoney,
      ClearEditText etYyy, TextView tableViewFooter, TableView tableview, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView tvGiftsMoney,
      TextView tvGrowthValue, TextView tvIntegral, TextView tvRechargeMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etBz = etBz;
    this.etGiftsMoney = etGiftsMoney;
    this.etGiftsPoints = etGiftsPoints;
    this.etGrowthValue = etGrowthValue;
    this.etRechargeMoney = etRechargeMoney;
    this.etYyy = etYyy;
    this.tableViewFooter = tableViewFooter;
    this.tableview = tableview;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvGiftsMoney = tvGiftsMoney;
    this.tvGrowthValue = tvGrowthValue;
    this.tvIntegral = tvIntegral;
    this.tvRechargeMoney = tvRechargeMoney;
  }

  public abstract void setEvent(@Nullable MemberCustomFragment event);

  @Nullable
  public MemberCustomFragment getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentRechargeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_recharge_custom. The root gives layout parameters and is attached to only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentRechargeCustomBinding>inflateInternal(inflater, R.layout.fragment_recharge_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached until the caller adds it to a view group.
    return ViewDataBinding.<FragmentRechargeCustomBinding>inflateInternal(inflater, R.layout.fragment_recharge_custom, null, false, component);
  }

  public static FragmentRechargeCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_recharge_custom, since the lookup uses that
    // layout id.
    return (FragmentRechargeCustomBinding)bind(component, view, R.layout.fragment_recharge_custom);
  }
}
