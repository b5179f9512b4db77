/*
 * Gives typed access to the seven views of the fragment_num_query_result layout: two buttons-like
 * date pickers, two type pickers, a query button, a table and a list. Static factories either
 * inflate that layout or wrap an existing view, and each one passes the layout id to the data
 * binding library, which builds the concrete subclass that fills the final fields. Callers then
 * read the fields directly instead of looking views up by id. The short overloads supply the
 * default binding component; the overloads taking a component are marked deprecated.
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
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class FragmentNumQueryResultBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnQuery;

  @NonNull
  public final SelectButton selectBtnCardType;

  @NonNull
  public final SelectButton selectBtnEndDate;

  @NonNull
  public final SelectButton selectBtnHxType;

  @NonNull
  public final SelectButton selectBtnStartDate;

  @NonNull
  public final SRecyclerView srvView;

  @NonNull
  public final TableView tableViewNum;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so the subclass must
   * pair each argument with the right view; _localFieldCount is the number of observable fields
   * the binding watches.
   */
  protected FragmentNumQueryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnQuery, SelectButton selectBtnCardType, SelectButton selectBtnEndDate,
      SelectButton selectBtnHxType, SelectButton selectBtnStartDate, SRecyclerView srvView,
      TableView tableViewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.selectBtnCardType = selectBtnCardType;
    this.selectBtnEndDate = selectBtnEndDate;
    this.selectBtnHxType = selectBtnHxType;
    this.selectBtnStartDate = selectBtnStartDate;
    this.srvView = srvView;
    this.tableViewNum = tableViewNum;
  }

  @NonNull
  public static FragmentNumQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent still supplies layout parameters, but the inflated view
    // is returned unattached, following LayoutInflater's contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNumQueryResultBinding>inflateInternal(inflater, R.layout.fragment_num_query_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNumQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Funnels into the parentless overload, so the result is a detached tree whose root has no
    // layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means there is no parent to resolve layout parameters against and
    // nothing to attach to.
    return ViewDataBinding.<FragmentNumQueryResultBinding>inflateInternal(inflater, R.layout.fragment_num_query_result, null, false, component);
  }

  public static FragmentNumQueryResultBinding bind(@NonNull View view) {
    // Used when the view already exists, for example one inflated elsewhere, rather than inflating
    // a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNumQueryResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_num_query_result layout, since the library picks the
    // binding class from that layout id before the cast.
    return (FragmentNumQueryResultBinding)bind(component, view, R.layout.fragment_num_query_result);
  }
}
