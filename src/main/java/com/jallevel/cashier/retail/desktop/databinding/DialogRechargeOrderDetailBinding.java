/*
 * Exposes the views of the dialog_recharge_order_detail layout as typed fields, and provides the
 * static inflate and bind entry points for that layout. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal and return the binding. The bind overloads wrap a tree
 * that is already inflated. Overloads without a component delegate to the component-taking
 * versions with DataBindingUtil.getDefaultComponent(). A subclass looks up the views and passes
 * them into the protected constructor, which assigns each field exactly once.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.TabBarView;

public abstract class DialogRechargeOrderDetailBinding extends ViewDataBinding {
  /**
   * There are 42 view fields, all final and marked non-null. The constructor assigns each one, so
   * callers reach any view without findViewById.
   */
  @NonNull
  public final ButtonView bvLevel;

  /**
   * contentInfo and contentMainInfo are container layouts, so callers can act on a whole region
   * instead of its child views one by one.
   */
  @NonNull
  public final RelativeLayout contentInfo;

  @NonNull
  public final ConstraintLayout contentMainInfo;

  /**
   * A FragmentContainerView holds fragments added through a FragmentManager; nothing in this
   * binding places content into it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivExit;

  /**
   * rivHead is a RoundedImageView from the makeramen library rather than a plain ImageView, so
   * calls specific to rounded corners go to that type.
   */
  @NonNull
  public final RoundedImageView rivHead;

  /**
   * tbvTab is a TabBarView from the basic widget library; this binding only exposes it and
   * attaches no listener.
   */
  @NonNull
  public final TabBarView tbvTab;

  /**
   * Most text fields come in pairs: a value view such as tvBalance and a view with the Label
   * suffix such as tvBalanceLabel. There are 16 such pairs. tvCardNo, tvName and tvPhone have no
   * label partner, which gives 35 TextViews in total.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCashier;

  @NonNull
  public final TextView tvCashierDev;

  @NonNull
  public final TextView tvCashierDevLabel;

  @NonNull
  public final TextView tvCashierLabel;

  /**
   * tvCzz and tvCzzLabel follow the same value-and-label pairing as the other text fields.
   */
  @NonNull
  public final TextView tvCzz;

  @NonNull
  public final TextView tvCzzLabel;

  @NonNull
  public final TextView tvGiveBalance;

  @NonNull
  public final TextView tvGiveBalanceLabel;

  @NonNull
  public final TextView tvGiveMoney;

  @NonNull
  public final TextView tvGiveMoneyLabel;

  @NonNull
  public final TextView tvGivePoint;

  @NonNull
  public final TextView tvGivePointLabel;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlanNo;

  @NonNull
  public final TextView tvPlanNoLabel;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRechargeMoneyLabel;

  @NonNull
  public final TextView tvRechargeNo;

  @NonNull
  public final TextView tvRechargeNoLabel;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final TextView tvRechargeTimeLabel;

  @NonNull
  public final TextView tvSalePerson;

  @NonNull
  public final TextView tvSalePersonLabel;

  @NonNull
  public final TextView tvShift;

  @NonNull
  public final TextView tvShiftLabel;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceLabel;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreLabel;

  /**
   * The parameters follow alphabetical field order, not the layout's view order. A subclass must
   * reorder its looked-up views to match. Because most parameters share the TextView type,
   * swapping two of them still compiles but fills the wrong field.
   */
  protected DialogRechargeOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView bvLevel, RelativeLayout contentInfo,
      ConstraintLayout contentMainInfo, FragmentContainerView fragmentContainer, ImageView ivExit,
      RoundedImageView rivHead, TabBarView tbvTab, TextView tvBalance, TextView tvBalanceLabel,
      TextView tvCardNo, TextView tvCashier, TextView tvCashierDev, TextView tvCashierDevLabel,
      TextView tvCashierLabel, TextView tvCzz, TextView tvCzzLabel, TextView tvGiveBalance,
      TextView tvGiveBalanceLabel, TextView tvGiveMoney, TextView tvGiveMoneyLabel,
      TextView tvGivePoint, TextView tvGivePointLabel, TextView tvIntegral,
      TextView tvIntegralLabel, TextView tvName, TextView tvPhone, TextView tvPlanNo,
      TextView tvPlanNoLabel, TextView tvRechargeMoney, TextView tvRechargeMoneyLabel,
      TextView tvRechargeNo, TextView tvRechargeNoLabel, TextView tvRechargeTime,
      TextView tvRechargeTimeLabel, TextView tvSalePerson, TextView tvSalePersonLabel,
      TextView tvShift, TextView tvShiftLabel, TextView tvSource, TextView tvSourceLabel,
      TextView tvStore, TextView tvStoreLabel) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvLevel = bvLevel;
    this.contentInfo = contentInfo;
    this.contentMainInfo = contentMainInfo;
    this.fragmentContainer = fragmentContainer;
    this.ivExit = ivExit;
    this.rivHead = rivHead;
    this.tbvTab = tbvTab;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvCardNo = tvCardNo;
    this.tvCashier = tvCashier;
    this.tvCashierDev = tvCashierDev;
    this.tvCashierDevLabel = tvCashierDevLabel;
    this.tvCashierLabel = tvCashierLabel;
    this.tvCzz = tvCzz;
    this.tvCzzLabel = tvCzzLabel;
    this.tvGiveBalance = tvGiveBalance;
    this.tvGiveBalanceLabel = tvGiveBalanceLabel;
    this.tvGiveMoney = tvGiveMoney;
    this.tvGiveMoneyLabel = tvGiveMoneyLabel;
    this.tvGivePoint = tvGivePoint;
    this.tvGivePointLabel = tvGivePointLabel;
    this.tvIntegral = tvIntegral;
    this.tvIntegralLabel = tvIntegralLabel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPlanNo = tvPlanNo;
    this.tvPlanNoLabel = tvPlanNoLabel;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRechargeMoneyLabel = tvRechargeMoneyLabel;
    this.tvRechargeNo = tvRechargeNo;
    this.tvRechargeNoLabel = tvRechargeNoLabel;
    this.tvRechargeTime = tvRechargeTime;
    this.tvRechargeTimeLabel = tvRechargeTimeLabel;
    this.tvSalePerson = tvSalePerson;
    this.tvSalePersonLabel = tvSalePersonLabel;
    this.tvShift = tvShift;
    this.tvShiftLabel = tvShiftLabel;
    this.tvSource = tvSource;
    this.tvSourceLabel = tvSourceLabel;
    this.tvStore = tvStore;
    this.tvStoreLabel = tvStoreLabel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static DialogRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates dialog_recharge_order_detail with the given component and returns the
   * binding created for its root.
   */
  @NonNull
  @Deprecated
  public static DialogRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeOrderDetailBinding>inflateInternal(inflater, R.layout.dialog_recharge_order_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attachment, so the root's XML layout parameters are not resolved
   * against a parent.
   */
  @NonNull
  public static DialogRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation as the four-argument form, with the parent fixed to null and attachToRoot fixed
   * to false.
   */
  @NonNull
  @Deprecated
  public static DialogRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeOrderDetailBinding>inflateInternal(inflater, R.layout.dialog_recharge_order_detail, null, false, component);
  }

  /**
   * The view should be the root of a dialog_recharge_order_detail tree, because the result is cast
   * to this type.
   */
  @NonNull
  public static DialogRechargeOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so the lookup returns the binding class for this layout, which the
   * cast then narrows.
   */
  @Deprecated
  public static DialogRechargeOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRechargeOrderDetailBinding)bind(component, view, R.layout.dialog_recharge_order_detail);
  }
}
