/*
 * Gives the print-tag goods layout a typed binding: six views are exposed as final fields, and a
 * bindable TagGoodsFragment held in mEvent is the variable the layout reads. setEvent is abstract,
 * so the concrete binding decides how a change is recorded and rebound, while getEvent just
 * returns the stored fragment. The static inflate and bind overloads all resolve
 * R.layout.fragment_print_tag_goods through ViewDataBinding's helpers. They use the default
 * DataBindingComponent unless a component is passed.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.tagprint.fragment.TagGoodsFragment;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public abstract class FragmentPrintTagGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View line;

  @NonNull
  public final BasicRefreshLayout refreshLayout;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final SelectButton tvSelectGys;

  @NonNull
  public final SelectButton tvSelectLb;

  /**
   * mEvent stays null until setEvent is called. In this layout's implementation, a null event
   * makes every click handler do nothing.
   */
  @Bindable
  protected TagGoodsFragment mEvent;

  /**
   * The views arrive from the subclass's binding array, and the order of these parameters must
   * match the casts the subclass makes there.
   */
  protected FragmentPrintTagGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, View line, BasicRefreshLayout refreshLayout, SearchView svSearch,
      SelectButton tvSelectGys, SelectButton tvSelectLb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.svSearch = svSearch;
    this.tvSelectGys = tvSelectGys;
    this.tvSelectLb = tvSelectLb;
  }

  /**
   * This layout's implementation stores the fragment in mEvent, flags it and requests a rebind.
   * Passing null is allowed.
   */
  public abstract void setEvent(@Nullable TagGoodsFragment event);

  @Nullable
  public TagGoodsFragment getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentPrintTagGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintTagGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<FragmentPrintTagGoodsBinding>inflateInternal(inflater, R.layout.fragment_print_tag_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrintTagGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintTagGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPrintTagGoodsBinding>inflateInternal(inflater, R.layout.fragment_print_tag_goods, null, false, component);
  }

  public static FragmentPrintTagGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintTagGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_print_tag_goods layout.
    return (FragmentPrintTagGoodsBinding)bind(component, view, R.layout.fragment_print_tag_goods);
  }
}
