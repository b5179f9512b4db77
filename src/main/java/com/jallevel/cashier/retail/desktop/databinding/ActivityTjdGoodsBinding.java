/*
 * Exposes the views of the activity_tjd_goods layout as typed, non-null fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads that take one explicitly. Those overloads call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_tjd_goods, so the
 * layout id decides which binding object comes back. A subclass looks up the views and passes them
 * to the protected constructor, which only stores them.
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
import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

@SuppressWarnings("unchecked")
public abstract class ActivityTjdGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnAddGoods;

  @NonNull
  public final ButtonView btnDel;

  @NonNull
  public final ButtonView btnSave;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final FlipPageView pageView;

  @NonNull
  public final SelectButton selectBtnEffectDate;

  @NonNull
  public final TableView tableView;

  /**
   * Takes views that the subclass has already found and cast, and passes _localFieldCount on to
   * ViewDataBinding unchanged; the Impl passes 0 because it observes no fields.
   */
  protected ActivityTjdGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnAddGoods, ButtonView btnDel, ButtonView btnSave, CheckBox cbCheckAll,
      FlipPageView pageView, SelectButton selectBtnEffectDate, TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGoods = btnAddGoods;
    this.btnDel = btnDel;
    this.btnSave = btnSave;
    this.cbCheckAll = cbCheckAll;
    this.pageView = pageView;
    this.selectBtnEffectDate = selectBtnEffectDate;
    this.tableView = tableView;
  }

  @NonNull
  public static ActivityTjdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters and the caller adds the tree later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTjdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding registered
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityTjdGoodsBinding>inflateInternal(inflater, R.layout.activity_tjd_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTjdGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTjdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated tree has no parent and no layout parameters from
    // one, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityTjdGoodsBinding>inflateInternal(inflater, R.layout.activity_tjd_goods, null, false, component);
  }

  public static ActivityTjdGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTjdGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view; the cast assumes the view was
    // inflated from activity_tjd_goods.
    return (ActivityTjdGoodsBinding)bind(component, view, R.layout.activity_tjd_goods);
  }
}
