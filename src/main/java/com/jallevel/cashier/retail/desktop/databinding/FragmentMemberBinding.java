/*
 * Gives typed, non-null access to every view with an id in the fragment_member layout: the search
 * box, the member header, the card detail rows, the action buttons and the function list. The
 * static inflate and bind methods are the entry points. Each one resolves a binding component,
 * using DataBindingUtil's default when none is given, and hands the layout id to ViewDataBinding.
 * ViewDataBinding then builds the concrete subclass, whose constructor fills these fields. The
 * fields are final, so each reference is fixed once at construction and stays tied to that
 * inflated view tree for the binding's lifetime.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

/**
 * Abstract, so callers depend on this view contract while ViewDataBinding builds the concrete
 * implementation. A subclass must supply every view through the constructor.
 */
public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnAddMember;

  @NonNull
  public final ButtonView btnEditMember;

  @NonNull
  public final ButtonView btnExit;

  @NonNull
  public final ButtonView bvCardState;

  @NonNull
  public final ButtonView bvLevel;

  @NonNull
  public final ButtonView bvOverdue;

  @NonNull
  public final RelativeLayout contentInfo;

  @NonNull
  public final ConstraintLayout contentMainInfo;

  @NonNull
  public final LinearLayout contentValidDate;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final SRecyclerView srvFunc;

  @NonNull
  public final SearchView svSearch;

  /**
   * Value and caption views come in pairs, such as tvBalance with tvBalanceLabel. They are
   * separate fields, so code can change a value without touching its caption.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardNoLabel;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvDisLabel;

  @NonNull
  public final TextView tvGiveBalance;

  @NonNull
  public final TextView tvGiveBalanceLabel;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralLabel;

  @NonNull
  public final TextView tvLastCost;

  @NonNull
  public final TextView tvLastCostLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenCardTime;

  @NonNull
  public final TextView tvOpenCardTimeLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPointBs;

  @NonNull
  public final TextView tvPointBsLabel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView tvValidDateLabel;

  @NonNull
  public final TextView tvValueCard;

  @NonNull
  public final TextView tvValueCardLabel;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must match each
   * argument to its field by position. Swapping two arguments of the same type, such as two
   * ButtonViews or two TextViews, would still compile but would cross the references.
   */
  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnAddMember, ButtonView btnEditMember, ButtonView btnExit, ButtonView bvCardState,
      ButtonView bvLevel, ButtonView bvOverdue, RelativeLayout contentInfo,
      ConstraintLayout contentMainInfo, LinearLayout contentValidDate, ImageView ivExit,
      RoundedImageView rivHead, SRecyclerView srvFunc, SearchView svSearch, TextView tvBalance,
      TextView tvBalanceLabel, TextView tvCardNo, TextView tvCardNoLabel, TextView tvDis,
      TextView tvDisLabel, TextView tvGiveBalance, TextView tvGiveBalanceLabel,
      TextView tvIntegral, TextView tvIntegralLabel, TextView tvLastCost, TextView tvLastCostLabel,
      TextView tvName, TextView tvOpenCardTime, TextView tvOpenCardTimeLabel, TextView tvPhone,
      TextView tvPointBs, TextView tvPointBsLabel, TextView tvType, TextView tvTypeLabel,
      TextView tvValidDate, TextView tvValidDateLabel, TextView tvValueCard,
      TextView tvValueCardLabel) {
    // The component, the root and the count of observed fields go up first, because Java requires
    // the super call before any field can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMember = btnAddMember;
    this.btnEditMember = btnEditMember;
    this.btnExit = btnExit;
    this.bvCardState = bvCardState;
    this.bvLevel = bvLevel;
    this.bvOverdue = bvOverdue;
    this.contentInfo = contentInfo;
    this.contentMainInfo = contentMainInfo;
    this.contentValidDate = contentValidDate;
    this.ivExit = ivExit;
    this.rivHead = rivHead;
    this.srvFunc = srvFunc;
    this.svSearch = svSearch;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvCardNo = tvCardNo;
    this.tvCardNoLabel = tvCardNoLabel;
    this.tvDis = tvDis;
    this.tvDisLabel = tvDisLabel;
    this.tvGiveBalance = tvGiveBalance;
    this.tvGiveBalanceLabel = tvGiveBalanceLabel;
    this.tvIntegral = tvIntegral;
    this.tvIntegralLabel = tvIntegralLabel;
    this.tvLastCost = tvLastCost;
    this.tvLastCostLabel = tvLastCostLabel;
    this.tvName = tvName;
    this.tvOpenCardTime = tvOpenCardTime;
    this.tvOpenCardTimeLabel = tvOpenCardTimeLabel;
    this.tvPhone = tvPhone;
    this.tvPointBs = tvPointBs;
    this.tvPointBsLabel = tvPointBsLabel;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
    this.tvValidDate = tvValidDate;
    this.tvValidDateLabel = tvValidDateLabel;
    this.tvValueCard = tvValueCard;
    this.tvValueCardLabel = tvValueCardLabel;
  }

  /**
   * Uses the app-wide default component, so this gives the same result as the four-argument form
   * called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_member. With attachToRoot true, the tree is added to root. With
   * false, root only supplies layout parameters. A null root leaves the tree detached.
   */
  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the returned root has no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from fragment_member instead of inflating a new one.
   */
  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can build the matching binding class. The result is
    // cast because that lookup returns the general ViewDataBinding type.
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
