/*
 * Exposes the twelve views of the activity_tjd_main layout as typed, non-null fields: five
 * ButtonViews, three SelectButtons, a CheckBox, a SearchView, a FlipPageView and a TableView.
 * Static factories create the binding either by inflating R.layout.activity_tjd_main or by
 * attaching to a view inflated from it. Each overload without a component supplies
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * That overload reaches ViewDataBinding.inflateInternal or the inherited bind, where the layout id
 * selects the binding object returned. The protected constructor only stores the views that a
 * subclass has found and cast.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.FlipPageView;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

@SuppressWarnings("unchecked")
public abstract class ActivityTjdMainBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnAdd;

  @NonNull
  public final ButtonView btnAudit;

  @NonNull
  public final ButtonView btnPrintLabel;

  @NonNull
  public final ButtonView btnTakeEffect;

  @NonNull
  public final ButtonView btnToVoid;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final FlipPageView pageView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SelectButton selectBtnAuditState;

  @NonNull
  public final SelectButton selectBtnEndDate;

  @NonNull
  public final SelectButton selectBtnStartDate;

  @NonNull
  public final TableView tableView;

  /**
   * Parameters follow field-name order, from btnAdd through tableView; a subclass must supply the
   * views in exactly this order, since several share a type and a swap would still compile.
   */
  protected ActivityTjdMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnAdd, ButtonView btnAudit, ButtonView btnPrintLabel, ButtonView btnTakeEffect,
      ButtonView btnToVoid, CheckBox cbCheckAll, FlipPageView pageView, SearchView searchView,
      SelectButton selectBtnAuditState, SelectButton selectBtnEndDate,
      SelectButton selectBtnStartDate, TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAudit = btnAudit;
    this.btnPrintLabel = btnPrintLabel;
    this.btnTakeEffect = btnTakeEffect;
    this.btnToVoid = btnToVoid;
    this.cbCheckAll = cbCheckAll;
    this.pageView = pageView;
    this.searchView = searchView;
    this.selectBtnAuditState = selectBtnAuditState;
    this.selectBtnEndDate = selectBtnEndDate;
    this.selectBtnStartDate = selectBtnStartDate;
    this.tableView = tableView;
  }

  @NonNull
  public static ActivityTjdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here, so the caller only chooses the parent and whether to
    // attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTjdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout from its id and returns the binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityTjdMainBinding>inflateInternal(inflater, R.layout.activity_tjd_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTjdMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTjdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false leave the new tree detached and without parent layout parameters, so
    // the caller must add it to a container.
    return ViewDataBinding.<ActivityTjdMainBinding>inflateInternal(inflater, R.layout.activity_tjd_main, null, false, component);
  }

  public static ActivityTjdMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTjdMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_tjd_main, because the binding returned
    // is the one for that layout id.
    return (ActivityTjdMainBinding)bind(component, view, R.layout.activity_tjd_main);
  }
}
