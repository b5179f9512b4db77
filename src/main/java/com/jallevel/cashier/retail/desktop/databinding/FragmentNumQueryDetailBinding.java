/*
 * Gives typed, non-null access to the views of fragment_num_query_detail: four SelectButton
 * controls, a ButtonView for the query and a TableView. The static inflate and bind methods use
 * DataBindingUtil's default binding component when none is given and defer to ViewDataBinding.
 * ViewDataBinding builds the concrete subclass, whose constructor fills the final fields.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class FragmentNumQueryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnQuery;

  @NonNull
  public final SelectButton selectBtnBizType;

  @NonNull
  public final SelectButton selectBtnEndDate;

  @NonNull
  public final SelectButton selectBtnHxType;

  @NonNull
  public final SelectButton selectBtnStartDate;

  @NonNull
  public final TableView tableView;

  /**
   * The four SelectButton parameters arrive in alphabetical order, so a subclass must pass
   * selectBtnBizType, selectBtnEndDate, selectBtnHxType and selectBtnStartDate in exactly that
   * order. Any swap compiles but crosses the controls.
   */
  protected FragmentNumQueryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView btnQuery, SelectButton selectBtnBizType,
      SelectButton selectBtnEndDate, SelectButton selectBtnHxType, SelectButton selectBtnStartDate,
      TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.selectBtnBizType = selectBtnBizType;
    this.selectBtnEndDate = selectBtnEndDate;
    this.selectBtnHxType = selectBtnHxType;
    this.selectBtnStartDate = selectBtnStartDate;
    this.tableView = tableView;
  }

  /**
   * Same as the four-argument form called with the default component.
   */
  @NonNull
  public static FragmentNumQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot decides whether the tree is added
   * to it.
   */
  @Deprecated
  @NonNull
  public static FragmentNumQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNumQueryDetailBinding>inflateInternal(inflater, R.layout.fragment_num_query_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNumQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static FragmentNumQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNumQueryDetailBinding>inflateInternal(inflater, R.layout.fragment_num_query_detail, null, false, component);
  }

  public static FragmentNumQueryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets ViewDataBinding build the matching binding, which is cast from its general
   * return type.
   */
  @Deprecated
  public static FragmentNumQueryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNumQueryDetailBinding)bind(component, view, R.layout.fragment_num_query_detail);
  }
}
