/*
 * Declares the view holder for the goods select dialog: a confirm button, a page flip view, a
 * search view, a category list, a table view and the table view's footer. Subclasses fill these
 * fields once from the inflated tree. The static inflate and bind overloads all route to the
 * library helpers with the dialog_goods_select layout, using the default binding component when
 * none is passed.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.FlipPageView;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class DialogGoodsSelectBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final FlipPageView pageView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SRecyclerView srvCate;

  @NonNull
  public final TableView tableView;

  @NonNull
  public final RelativeLayout tableViewFooter;

  /**
   * The six views arrive in alphabetical field order, not layout order. The subclass therefore
   * picks slots 6, 5, 1, 2, 3 and 4 in turn, and each view must reach the parameter of its own
   * type.
   */
  protected DialogGoodsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnConfirm, FlipPageView pageView, SearchView searchView, SRecyclerView srvCate,
      TableView tableView, RelativeLayout tableViewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.pageView = pageView;
    this.searchView = searchView;
    this.srvCate = srvCate;
    this.tableView = tableView;
    this.tableViewFooter = tableViewFooter;
  }

  @NonNull
  public static DialogGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the layout is added to root or
    // whether root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsSelectBinding>inflateInternal(inflater, R.layout.dialog_goods_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<DialogGoodsSelectBinding>inflateInternal(inflater, R.layout.dialog_goods_select, null, false, component);
  }

  public static DialogGoodsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_goods_select.
    return (DialogGoodsSelectBinding)bind(component, view, R.layout.dialog_goods_select);
  }
}
