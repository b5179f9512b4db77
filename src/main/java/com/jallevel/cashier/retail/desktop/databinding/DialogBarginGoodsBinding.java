/*
 * Typed view-binding for the dialog_bargin_goods layout. It exposes the layout's id-bearing
 * widgets as final fields and holds the TagBargainGoodsDialog that receives click events. Static
 * inflate and bind entry points all end in ViewDataBinding's layout-keyed factories. Callers
 * either inflate the layout through an inflate overload or wrap an already inflated root with
 * bind. The concrete subclass supplies setEvent and the rebind logic.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.tagprint.dialog.TagBargainGoodsDialog;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class DialogBarginGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView buttonView2;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final SelectButton itvType;

  @NonNull
  public final TableView tableView;

  @NonNull
  public final LinearLayout tableViewFooter;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final SelectButton tvSelectEdate;

  @NonNull
  public final SelectButton tvSelectSdate;

  /**
   * The handler whose methods the layout's click expressions call. getEvent reads it, and only the
   * subclass's setEvent writes it, which also marks the binding dirty.
   */
  @Bindable
  protected TagBargainGoodsDialog mEvent;

  /**
   * Only the subclass calls this, passing views it has already located in the inflated tree.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected DialogBarginGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView buttonView2, CheckBox checkbox, SelectButton itvType, TableView tableView,
      LinearLayout tableViewFooter, TextView textView, TextView textView2, SelectButton tvSelectEdate,
      SelectButton tvSelectSdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView2 = buttonView2;
    this.checkbox = checkbox;
    this.itvType = itvType;
    this.tableView = tableView;
    this.tableViewFooter = tableViewFooter;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvSelectEdate = tvSelectEdate;
    this.tvSelectSdate = tvSelectSdate;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind along with storing
   * the handler.
   */
  public abstract void setEvent(@Nullable TagBargainGoodsDialog event);

  @Nullable
  public TagBargainGoodsDialog getEvent() {
    return mEvent;
  }

  @NonNull
  public static DialogBarginGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBarginGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_bargin_goods under the given parent. When attachToRoot is false, the parent
    // only supplies layout params.
    return ViewDataBinding.<DialogBarginGoodsBinding>inflateInternal(inflater, R.layout.dialog_bargin_goods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBarginGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBarginGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and without parent layout params.
    return ViewDataBinding.<DialogBarginGoodsBinding>inflateInternal(inflater, R.layout.dialog_bargin_goods, null, false, component);
  }

  public static DialogBarginGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBarginGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_bargin_goods inflation. The layout id is passed so
    // that the binding type matching that layout is produced before the cast.
    return (DialogBarginGoodsBinding)bind(component, view, R.layout.dialog_bargin_goods);
  }
}
