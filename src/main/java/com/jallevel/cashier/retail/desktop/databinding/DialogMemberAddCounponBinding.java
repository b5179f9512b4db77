/*
 * Declares the view holder for the member add-coupon dialog layout, with each view that has an id
 * as a final field and a bindable MemberAddCouponDialog handler. Callers get an instance only
 * through the static inflate and bind factories, which all end in the data binding inflate or bind
 * call with this layout's resource id. A concrete subclass supplies setEvent and the rebind logic.
 * The fields are set once in the constructor and never reassigned, so they refer to one inflated
 * view tree for the binding's lifetime.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.EditButton;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.dialog.MemberAddCouponDialog;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class DialogMemberAddCounponBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView buttonView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditButton editBtnEndDate;

  @NonNull
  public final EditButton editBtnStartDate;

  @NonNull
  public final ClearEditText edtGiftsNum;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioButton rbCycle;

  @NonNull
  public final RadioButton rbDate;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final SearchView searchView2;

  @NonNull
  public final TableView tableView;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponFaceValue;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Handler that the layout's click callback calls; it is held here so getEvent works, while the
   * subclass's setEvent also marks it dirty and requests a rebind.
   */
  @Bindable
  protected MemberAddCouponDialog mEvent;

  /**
   * Receives views the subclass has already located. The parameters are in alphabetical field-name
   * order and must match the subclass's call exactly, since neighbouring parameters often share a
   * type and a swap would still compile.
   */
  protected DialogMemberAddCounponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView buttonView, ConstraintLayout constraint, ConstraintLayout constraintLayout,
      EditButton editBtnEndDate, EditButton editBtnStartDate, ClearEditText edtGiftsNum,
      LinearLayout linearLayout, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, RadioButton rbCycle, RadioButton rbDate, RadioGroup rgType,
      SearchView searchView2, TableView tableView, TextView tvCouponCode, TextView tvCouponFaceValue,
      TextView tvCouponName, TextView tvEndDate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.constraint = constraint;
    this.constraintLayout = constraintLayout;
    this.editBtnEndDate = editBtnEndDate;
    this.editBtnStartDate = editBtnStartDate;
    this.edtGiftsNum = edtGiftsNum;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rbCycle = rbCycle;
    this.rbDate = rbDate;
    this.rgType = rgType;
    this.searchView2 = searchView2;
    this.tableView = tableView;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponFaceValue = tvCouponFaceValue;
    this.tvCouponName = tvCouponName;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  public abstract void setEvent(@Nullable MemberAddCouponDialog event);

  @Nullable
  public MemberAddCouponDialog getEvent() {
    return mEvent;
  }

  @NonNull
  public static DialogMemberAddCounponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the parent only supplies layout
    // parameters and the new root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberAddCounponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen together, so the returned object's fields already
    // point into the new view tree.
    return ViewDataBinding.<DialogMemberAddCounponBinding>inflateInternal(inflater, R.layout.dialog_member_add_counpon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberAddCounponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself, for example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberAddCounponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMemberAddCounponBinding>inflateInternal(inflater, R.layout.dialog_member_add_counpon, null, false, component);
  }

  @NonNull
  public static DialogMemberAddCounponBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere; the view passed in must be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberAddCounponBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMemberAddCounponBinding)bind(component, view, R.layout.dialog_member_add_counpon);
  }
}
