/*
 * Gives typed access to the twenty-six views of the fragment_order_goods_half_touch layout,
 * covering a search view, a goods table, a member view, a numeric keyboard, seven action buttons,
 * three container layouts and six pairs of value and label text views. Static factories inflate
 * that layout or wrap a view already inflated from it; each one passes the layout id to the data
 * binding library, which creates the concrete subclass that fills the final fields. Code that
 * drives the screen reads and writes these views through the fields rather than by id lookup. The
 * containers are exposed alongside their children, so a caller can act on a whole section, such as
 * the keyboard area, as well as on single views inside it. Overloads taking a component are marked
 * deprecated, and the others fall back to the library's default component.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.KeyboardView;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.widget.MemberView;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class FragmentOrderGoodsHalfTouchBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvChangePrice;

  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final ButtonView bvDelOrder;

  @NonNull
  public final ButtonView bvPendingTakeOrder;

  @NonNull
  public final ButtonView bvRemark;

  @NonNull
  public final ButtonView bvRowClear;

  @NonNull
  public final ButtonView bvSettle;

  /**
   * A container, exposed along with the views inside it, so the whole keyboard section can be
   * handled at once.
   */
  @NonNull
  public final LinearLayout contentKeyboard;

  @NonNull
  public final LinearLayout contentShopCar;

  @NonNull
  public final ConstraintLayout contentTj;

  @NonNull
  public final MemberView memberView;

  @NonNull
  public final KeyboardView numInputView;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TableView tableViewSelectedGoods;

  /**
   * Value and label text views come in pairs named X and XLabel, such as tvDis and tvDisLabel,
   * each with its own field.
   */
  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvDisLabel;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvJsLabel;

  @NonNull
  public final TextView tvLastActual;

  @NonNull
  public final TextView tvLastActualLabel;

  @NonNull
  public final TextView tvLastChange;

  @NonNull
  public final TextView tvLastChangeLabel;

  @NonNull
  public final TextView tvLastOrder;

  @NonNull
  public final TextView tvLastOrderLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumLabel;

  /**
   * Parameters follow alphabetical order of field name, not layout order, so the subclass maps all
   * twenty-six views by slot; a mismatch would give a field the wrong view or throw on the cast.
   */
  protected FragmentOrderGoodsHalfTouchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView bvChangePrice, ButtonView bvConfirm, ButtonView bvDelOrder,
      ButtonView bvPendingTakeOrder, ButtonView bvRemark, ButtonView bvRowClear,
      ButtonView bvSettle, LinearLayout contentKeyboard, LinearLayout contentShopCar,
      ConstraintLayout contentTj, MemberView memberView, KeyboardView numInputView,
      SearchView svSearch, TableView tableViewSelectedGoods, TextView tvDis, TextView tvDisLabel,
      TextView tvJs, TextView tvJsLabel, TextView tvLastActual, TextView tvLastActualLabel,
      TextView tvLastChange, TextView tvLastChangeLabel, TextView tvLastOrder,
      TextView tvLastOrderLabel, TextView tvNum, TextView tvNumLabel) {
    // The superclass receives the component, root and observable-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvChangePrice = bvChangePrice;
    this.bvConfirm = bvConfirm;
    this.bvDelOrder = bvDelOrder;
    this.bvPendingTakeOrder = bvPendingTakeOrder;
    this.bvRemark = bvRemark;
    this.bvRowClear = bvRowClear;
    this.bvSettle = bvSettle;
    this.contentKeyboard = contentKeyboard;
    this.contentShopCar = contentShopCar;
    this.contentTj = contentTj;
    this.memberView = memberView;
    this.numInputView = numInputView;
    this.svSearch = svSearch;
    this.tableViewSelectedGoods = tableViewSelectedGoods;
    this.tvDis = tvDis;
    this.tvDisLabel = tvDisLabel;
    this.tvJs = tvJs;
    this.tvJsLabel = tvJsLabel;
    this.tvLastActual = tvLastActual;
    this.tvLastActualLabel = tvLastActualLabel;
    this.tvLastChange = tvLastChange;
    this.tvLastChangeLabel = tvLastChangeLabel;
    this.tvLastOrder = tvLastOrder;
    this.tvLastOrderLabel = tvLastOrderLabel;
    this.tvNum = tvNum;
    this.tvNumLabel = tvNumLabel;
  }

  @NonNull
  public static FragmentOrderGoodsHalfTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout parameters; the tree is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGoodsHalfTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call with the same layout id, so each binding from this class
    // wraps that one layout.
    return ViewDataBinding.<FragmentOrderGoodsHalfTouchBinding>inflateInternal(inflater, R.layout.fragment_order_goods_half_touch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderGoodsHalfTouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGoodsHalfTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree whose root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<FragmentOrderGoodsHalfTouchBinding>inflateInternal(inflater, R.layout.fragment_order_goods_half_touch, null, false, component);
  }

  public static FragmentOrderGoodsHalfTouchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderGoodsHalfTouchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_order_goods_half_touch layout; the library picks the
    // binding class from the layout id, and the cast relies on that.
    return (FragmentOrderGoodsHalfTouchBinding)bind(component, view, R.layout.fragment_order_goods_half_touch);
  }
}
