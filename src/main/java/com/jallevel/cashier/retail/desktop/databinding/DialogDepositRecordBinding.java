/*
 * Holds final, typed references to the twenty views of the dialog_deposit_record layout, from
 * buttons and edit texts to a refresh layout, a recycler list, an empty view and a rounded image.
 * It also offers static factories to obtain the binding. The inflate overloads build the tree from
 * R.layout.dialog_deposit_record, and the bind overloads wrap a tree that already exists.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass passes every
 * view once through the protected constructor, and the fields then stay fixed, so replacing a view
 * in the tree later does not update them.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.EmptyView;
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

/**
 * Abstract; obtain instances through the static inflate and bind methods.
 */
public abstract class DialogDepositRecordBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnMemberLevel;

  @NonNull
  public final ButtonView btnSearch;

  @NonNull
  public final LinearLayout contentInfo;

  @NonNull
  public final FrameLayout contentRight;

  @NonNull
  public final ConstraintLayout contentTj;

  @NonNull
  public final EmptyView emptyViewRight;

  @NonNull
  public final ClearEditText etDepositOrderNo;

  @NonNull
  public final ClearEditText etKeyword;

  @NonNull
  public final ClearEditText etSaleOrderNo;

  @NonNull
  public final BasicRefreshLayout refreshLayoutLeft;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final SelectButton selectBtnEndDate;

  @NonNull
  public final SelectButton selectBtnStartDate;

  @NonNull
  public final SRecyclerView srvRight;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDepositedNum;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoint;

  /**
   * Views of the same type are told apart only by position: two ButtonViews, three ClearEditTexts,
   * two SelectButtons and six TextViews. A caller that swaps two of them binds the wrong view with
   * no error, so this order and the subclass's arguments must change together.
   */
  protected DialogDepositRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnMemberLevel, ButtonView btnSearch, LinearLayout contentInfo,
      FrameLayout contentRight, ConstraintLayout contentTj, EmptyView emptyViewRight,
      ClearEditText etDepositOrderNo, ClearEditText etKeyword, ClearEditText etSaleOrderNo,
      BasicRefreshLayout refreshLayoutLeft, RoundedImageView rivHead,
      SelectButton selectBtnEndDate, SelectButton selectBtnStartDate, SRecyclerView srvRight,
      TextView tvBalance, TextView tvCardNo, TextView tvDepositedNum, TextView tvMemberName,
      TextView tvPhone, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMemberLevel = btnMemberLevel;
    this.btnSearch = btnSearch;
    this.contentInfo = contentInfo;
    this.contentRight = contentRight;
    this.contentTj = contentTj;
    this.emptyViewRight = emptyViewRight;
    this.etDepositOrderNo = etDepositOrderNo;
    this.etKeyword = etKeyword;
    this.etSaleOrderNo = etSaleOrderNo;
    this.refreshLayoutLeft = refreshLayoutLeft;
    this.rivHead = rivHead;
    this.selectBtnEndDate = selectBtnEndDate;
    this.selectBtnStartDate = selectBtnStartDate;
    this.srvRight = srvRight;
    this.tvBalance = tvBalance;
    this.tvCardNo = tvCardNo;
    this.tvDepositedNum = tvDepositedNum;
    this.tvMemberName = tvMemberName;
    this.tvPhone = tvPhone;
    this.tvPoint = tvPoint;
  }

  /**
   * Inflates into root with the default component; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge here; the layout id selects the binding class that
    // DataBindingUtil creates.
    return (DialogDepositRecordBinding)ViewDataBinding.<DialogDepositRecordBinding>inflateInternal(inflater, R.layout.dialog_deposit_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() before the views are shown.
   */
  @NonNull
  public static DialogDepositRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parented overload with root null and attachToRoot false.
    return (DialogDepositRecordBinding)ViewDataBinding.<DialogDepositRecordBinding>inflateInternal(inflater, R.layout.dialog_deposit_record, null, false, component);
  }

  /**
   * Gives typed access to a view already inflated from dialog_deposit_record, without inflating a
   * second copy.
   */
  public static DialogDepositRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static DialogDepositRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding.bind using this layout id.
    return (DialogDepositRecordBinding)bind(component, view, R.layout.dialog_deposit_record);
  }
}
