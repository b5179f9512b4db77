/*
 * Gives typed access to the seven views of the activity_goods_manage screen: a category
 * SRecyclerView, a SearchView, two ButtonViews, a TableView with its footer LinearLayout, and a
 * FlipPageView. The static inflate and bind factories resolve to ViewDataBinding.inflateInternal
 * or bind with this layout id, and the overloads without a component use DataBindingUtil's
 * default. The concrete subclass supplies the views through the protected constructor, which
 * stores each one in a final field.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class ActivityGoodsManageBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnAddGoods;

  @NonNull
  public final ButtonView btnModifyPrice;

  @NonNull
  public final FlipPageView pageView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SRecyclerView srvCate;

  @NonNull
  public final TableView tableView;

  /**
   * Typed as a plain LinearLayout, apart from the TableView it sits under in the field list.
   */
  @NonNull
  public final android.widget.LinearLayout tableViewFooter;

  /**
   * Parameter order is alphabetical by field name, and the subclass must match it positionally;
   * btnAddGoods and btnModifyPrice are both ButtonView, so swapping them would still compile but
   * give each field the other button.
   */
  protected ActivityGoodsManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnAddGoods, ButtonView btnModifyPrice, FlipPageView pageView,
      SearchView searchView, SRecyclerView srvCate, TableView tableView,
      LinearLayout tableViewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGoods = btnAddGoods;
    this.btnModifyPrice = btnModifyPrice;
    this.pageView = pageView;
    this.searchView = searchView;
    this.srvCate = srvCate;
    this.tableView = tableView;
    this.tableViewFooter = tableViewFooter;
  }

  @NonNull
  public static ActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that all inflate paths share one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsManageBinding>inflateInternal(inflater, R.layout.activity_goods_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<ActivityGoodsManageBinding>inflateInternal(inflater, R.layout.activity_goods_manage, null, false, component);
  }

  public static ActivityGoodsManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_goods_manage.
    return (ActivityGoodsManageBinding)bind(component, view, R.layout.activity_goods_manage);
  }
}
