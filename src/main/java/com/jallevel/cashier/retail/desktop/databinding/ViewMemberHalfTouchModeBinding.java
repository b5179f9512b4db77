/*
 * Gives typed access to the views of the member half-touch-mode layout, whose root is a
 * ConstraintLayout. Callers either use one of the two inflate methods, which then call bind, or
 * call bind directly on an existing root. bind resolves twelve required children by ID in a fixed
 * order and stops at the first one it cannot find, throwing with that view's resource name.
 * Otherwise it builds a holder for the root and all twelve final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

public final class ViewMemberHalfTouchModeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView bvLevel;

  @NonNull
  public final LinearLayout contentInfo;

  @NonNull
  public final ImageView ivExit;

  /**
   * Typed as RoundedImageView, so callers can use that widget's rounded-image methods without
   * casting.
   */
  @NonNull
  public final RoundedImageView rivHead;

  /**
   * Each value view has a matching label view, such as tvBalance and tvBalanceLabel. Both are
   * required, so a layout lacking either makes bind throw.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvGiveBalance;

  @NonNull
  public final TextView tvGiveBalanceLabel;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralLabel;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  private ViewMemberHalfTouchModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonView bvLevel, @NonNull LinearLayout contentInfo, @NonNull ImageView ivExit,
      @NonNull RoundedImageView rivHead, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceLabel, @NonNull TextView tvGiveBalance,
      @NonNull TextView tvGiveBalanceLabel, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralLabel, @NonNull TextView tvLogin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bvLevel = bvLevel;
    this.contentInfo = contentInfo;
    this.ivExit = ivExit;
    this.rivHead = rivHead;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvGiveBalance = tvGiveBalance;
    this.tvGiveBalanceLabel = tvGiveBalanceLabel;
    this.tvIntegral = tvIntegral;
    this.tvIntegralLabel = tvIntegralLabel;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberHalfTouchModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberHalfTouchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while the root stays detached. addView then attaches it, so bind still receives the layout
    // root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_member_half_touch_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberHalfTouchModeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw below. Because id is updated
    // before each search, it still holds the ID of the missing view.
    missingId: {
      // Lookups run in this order, so if both bv_level and tv_name were absent, the error names
      // bv_level.
      id = R.id.bv_level;
      ButtonView bvLevel = ViewBindings.findChildViewById(rootView, id);
      if (bvLevel == null) {
        break missingId;
      }

      id = R.id.content_info;
      LinearLayout contentInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentInfo == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundedImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_label;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_give_balance;
      TextView tvGiveBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBalance == null) {
        break missingId;
      }

      id = R.id.tv_give_balance_label;
      TextView tvGiveBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_label;
      TextView tvIntegralLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralLabel == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout requires the bound view to be that layout's root
      // type; any other root throws ClassCastException here.
      return new ViewMemberHalfTouchModeBinding((ConstraintLayout) rootView, bvLevel, contentInfo,
          ivExit, rivHead, tvBalance, tvBalanceLabel, tvGiveBalance, tvGiveBalanceLabel,
          tvIntegral, tvIntegralLabel, tvLogin, tvName);
    }
    // Reached only after a break, never after the successful return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
