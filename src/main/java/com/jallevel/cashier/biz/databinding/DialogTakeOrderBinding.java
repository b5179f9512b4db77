/*
 * Abstract binding for the take-order dialog layout, holding a search view, a refresh layout, two
 * recycler lists, a remark text and cancel and confirm buttons. The static inflate and bind
 * methods resolve either to inflateInternal with R.layout.dialog_take_order or to
 * ViewDataBinding.bind. They fill in DataBindingUtil's default component when none is given, and
 * the concrete subclass supplies the views through the protected constructor.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.SearchView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public abstract class DialogTakeOrderBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnCancel;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final BasicRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SRecyclerView srvLeft;

  @NonNull
  public final SRecyclerView srvRight;

  @NonNull
  public final TextView tvRemark;

  /**
   * Views are taken in alphabetical order of field names; _localFieldCount is handed to
   * ViewDataBinding as the number of observed local fields.
   */
  protected DialogTakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnCancel, ButtonView btnConfirm, BasicRefreshLayout refreshLayout,
      SearchView searchView, SRecyclerView srvLeft, SRecyclerView srvRight, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.srvLeft = srvLeft;
    this.srvRight = srvRight;
    this.tvRemark = tvRemark;
  }

  public static DialogTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root as a child; when false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogTakeOrderBinding>inflateInternal(inflater, R.layout.dialog_take_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogTakeOrderBinding>inflateInternal(inflater, R.layout.dialog_take_order, null, false, bindingComponent);
  }

  @NonNull
  public static DialogTakeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTakeOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view instead of inflating; the view should be the root of
    // dialog_take_order.
    return (DialogTakeOrderBinding)bind(bindingComponent, view, R.layout.dialog_take_order);
  }
}
