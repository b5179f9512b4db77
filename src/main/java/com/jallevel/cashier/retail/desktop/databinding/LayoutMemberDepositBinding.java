/*
 * Gives typed access to the layout_member_deposit layout: its LinearLayout root, returned by
 * getRoot, plus a ButtonView and six TextViews. It does this through plain view lookups, with no
 * data binding runtime. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and constructs the binding only when all seven are found. If any is missing, bind
 * throws a NullPointerException naming the first absent id's resource. A layout change that drops
 * or renames one of these ids therefore fails as soon as the view is inflated or bound.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribenex.library.basic.widget.ButtonView;
import com.jallevel.cashier.retail.desktop.R;

public final class LayoutMemberDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView bvLevel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDepositedNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoint;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private LayoutMemberDepositBinding(@NonNull LinearLayout rootView, @NonNull ButtonView bvLevel, @NonNull TextView tvBalance, @NonNull TextView tvCardNo, @NonNull TextView tvDepositedNum, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.bvLevel = bvLevel;
    this.tvBalance = tvBalance;
    this.tvCardNo = tvCardNo;
    this.tvDepositedNum = tvDepositedNum;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view itself. A non-null parent
    // still supplies layout parameters. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_member_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id checks happen in bind, so a layout lacking one of the views throws here.
    return bind(root);
  }

  @NonNull
  public static LayoutMemberDepositBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so on failure it still holds the id that was not found.
    int id;
    // Labelled block: a missing view breaks out to the throw below, and reaching the return means
    // all seven lookups succeeded.
    missingId: {
      id = R.id.bv_level;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent, which triggers the break.
      ButtonView bvLevel = ViewBindings.findChildViewById(rootView, id);
      if (bvLevel == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_deposited_num;
      TextView tvDepositedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositedNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even when every child id is present.
      return new LayoutMemberDepositBinding((LinearLayout) rootView, bvLevel, tvBalance, tvCardNo, tvDepositedNum, tvName, tvPhone, tvPoint);
    }
    // getResourceName turns the numeric id into its full resource name. If tv_phone were the first
    // missing view, the name would end in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
