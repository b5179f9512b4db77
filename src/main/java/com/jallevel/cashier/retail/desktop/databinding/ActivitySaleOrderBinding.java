/*
 * Abstract binding for activity_sale_order that exposes each view with an id as a final, non-null
 * field, set once by the constructor from a subclass. The static inflate overloads inflate the
 * layout with the default binding component or a given one. bind wraps a view already inflated
 * from that layout. Each factory goes through ViewDataBinding, which creates the concrete binding
 * and returns it as this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.TabBarView;
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class ActivitySaleOrderBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnBack;

  @NonNull
  public final LinearLayout contentDate;

  @NonNull
  public final LinearLayout contentDetail;

  @NonNull
  public final LinearLayout lineOrderState;

  @NonNull
  public final RadioButton rbLocalSale;

  @NonNull
  public final RadioButton rbNotUpload;

  @NonNull
  public final BasicRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SRecyclerView srvBtn;

  @NonNull
  public final SRecyclerView srvDetail;

  @NonNull
  public final SRecyclerView srvOrder;

  @NonNull
  public final TabBarView tbvOrderState;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and the subclass passes
   * each view already cast to the matching type. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ActivitySaleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnBack, LinearLayout contentDate, LinearLayout contentDetail,
      LinearLayout lineOrderState, RadioButton rbLocalSale, RadioButton rbNotUpload,
      BasicRefreshLayout refreshLayout, RadioGroup rgTab, SearchView searchView,
      SRecyclerView srvBtn, SRecyclerView srvDetail, SRecyclerView srvOrder,
      TabBarView tbvOrderState, TextView tvEndDate, TextView tvOrderNo, TextView tvOrderState,
      TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.contentDate = contentDate;
    this.contentDetail = contentDetail;
    this.lineOrderState = lineOrderState;
    this.rbLocalSale = rbLocalSale;
    this.rbNotUpload = rbNotUpload;
    this.refreshLayout = refreshLayout;
    this.rgTab = rgTab;
    this.searchView = searchView;
    this.srvBtn = srvBtn;
    this.srvDetail = srvDetail;
    this.srvOrder = srvOrder;
    this.tbvOrderState = tbvOrderState;
    this.tvEndDate = tvEndDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySaleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation is passed the fixed layout id, so the result is always a binding for
    // activity_sale_order.
    return ViewDataBinding.<ActivitySaleOrderBinding>inflateInternal(inflater, R.layout.activity_sale_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaleOrderBinding>inflateInternal(inflater, R.layout.activity_sale_order, null, false, component);
  }

  /**
   * The view must come from activity_sale_order: bind is given that layout id and the result is
   * cast to this type.
   */
  public static ActivitySaleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaleOrderBinding)bind(component, view, R.layout.activity_sale_order);
  }
}
