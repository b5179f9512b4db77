/*
 * Holds typed references to the views of the activity_print_tag layout and to an event variable of
 * type TagPrintActivity. Inflate builds the tree from that layout and bind wraps an existing one,
 * both through ViewDataBinding with the same layout id; overloads without a component use
 * DataBindingUtil's default. The views include selector buttons, a table view with a footer, a
 * page flipper and a tab layout, all stored once in final fields by the protected constructor.
 * setEvent is abstract so the subclass can store the value and schedule a rebind, while getEvent
 * only reads the stored field.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;
import com.jallevel.cashier.common.widget.FlipPageView;
import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.tagprint.TagPrintActivity;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class ActivityPrintTagBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvPrintModelSet;

  @NonNull
  public final ButtonView bvSpecialOfferGoods;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FlipPageView fpGoodsPage;

  @NonNull
  public final LinearLayout tableViewFooter;

  @NonNull
  public final SelectButton tvSelectModel;

  @NonNull
  public final SelectButton tvSelectNum;

  @NonNull
  public final SelectButton tvSelectPrinter;

  @NonNull
  public final SelectButton tvSelectUnit;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TableView viewEnd;

  @NonNull
  public final LinearLayout viewStart;

  @NonNull
  public final FragmentContainerView viewStartBottom;

  @NonNull
  public final TabLayout viewStartTop;

  @Bindable
  protected TagPrintActivity mEvent;

  /**
   * Takes fourteen views; the four SelectButton arguments sit next to each other, so passing them
   * in the wrong order compiles but binds the wrong selector to each field.
   */
  protected ActivityPrintTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvPrintModelSet, ButtonView bvSpecialOfferGoods, CheckBox checkbox,
      FlipPageView fpGoodsPage, LinearLayout tableViewFooter, SelectButton tvSelectModel,
      SelectButton tvSelectNum, SelectButton tvSelectPrinter, SelectButton tvSelectUnit,
      TextView tvTotalNum, TableView viewEnd, LinearLayout viewStart,
      FragmentContainerView viewStartBottom, TabLayout viewStartTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvPrintModelSet = bvPrintModelSet;
    this.bvSpecialOfferGoods = bvSpecialOfferGoods;
    this.checkbox = checkbox;
    this.fpGoodsPage = fpGoodsPage;
    this.tableViewFooter = tableViewFooter;
    this.tvSelectModel = tvSelectModel;
    this.tvSelectNum = tvSelectNum;
    this.tvSelectPrinter = tvSelectPrinter;
    this.tvSelectUnit = tvSelectUnit;
    this.tvTotalNum = tvTotalNum;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
    this.viewStartBottom = viewStartBottom;
    this.viewStartTop = viewStartTop;
  }

  /**
   * Implementations must store the value in mEvent, because getEvent and the subclass's click
   * handling read that field.
   */
  public abstract void setEvent(@Nullable TagPrintActivity event);

  @Nullable
  public TagPrintActivity getEvent() {
    // Returns whatever setEvent last stored, or null before any call.
    return mEvent;
  }

  @NonNull
  public static ActivityPrintTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflate path uses activity_print_tag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintTagBinding>inflateInternal(inflater, R.layout.activity_print_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityPrintTagBinding>inflateInternal(inflater, R.layout.activity_print_tag, null, false, component);
  }

  public static ActivityPrintTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a tree inflated from activity_print_tag.
    return (ActivityPrintTagBinding)bind(component, view, R.layout.activity_print_tag);
  }
}
