/*
 * Gives the print-tag invoices layout a typed binding that exposes a refresh layout, a search view
 * and four SelectButtons for type, state, start time and end time, plus a bindable
 * TagOrderFragment held in mEvent. setEvent is abstract, so the concrete binding records the
 * change and schedules a rebind, while getEvent just returns the stored fragment. All inflate and
 * bind overloads resolve R.layout.fragment_print_tag_invoices through ViewDataBinding's helpers.
 * They use the default DataBindingComponent unless a component is supplied.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.SelectButton;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.tagprint.fragment.TagOrderFragment;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public abstract class FragmentPrintTagInvoicesBinding extends ViewDataBinding {
  @NonNull
  public final BasicRefreshLayout refreshLayout;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final SelectButton tvSelectEndTime;

  @NonNull
  public final SelectButton tvSelectStartTime;

  @NonNull
  public final SelectButton tvSelectState;

  @NonNull
  public final SelectButton tvSelectType;

  /**
   * mEvent stays null until setEvent is called. In this layout's implementation, the four button
   * handlers then do nothing.
   */
  @Bindable
  protected TagOrderFragment mEvent;

  /**
   * The parameter order must match the slots the subclass casts from its binding array: the
   * refresh layout and search view first, then end time, start time, state and type.
   */
  protected FragmentPrintTagInvoicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BasicRefreshLayout refreshLayout, SearchView svSearch,
      SelectButton tvSelectEndTime, SelectButton tvSelectStartTime, SelectButton tvSelectState,
      SelectButton tvSelectType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.svSearch = svSearch;
    this.tvSelectEndTime = tvSelectEndTime;
    this.tvSelectStartTime = tvSelectStartTime;
    this.tvSelectState = tvSelectState;
    this.tvSelectType = tvSelectType;
  }

  /**
   * Implementations store the fragment and request a rebind. null clears it.
   */
  public abstract void setEvent(@Nullable TagOrderFragment event);

  @Nullable
  public TagOrderFragment getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentPrintTagInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintTagInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must be non-null in that
    // case.
    return ViewDataBinding.<FragmentPrintTagInvoicesBinding>inflateInternal(inflater, R.layout.fragment_print_tag_invoices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrintTagInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintTagInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, and the caller places the root view itself.
    return ViewDataBinding.<FragmentPrintTagInvoicesBinding>inflateInternal(inflater, R.layout.fragment_print_tag_invoices, null, false, component);
  }

  public static FragmentPrintTagInvoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintTagInvoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_print_tag_invoices layout.
    return (FragmentPrintTagInvoicesBinding)bind(component, view, R.layout.fragment_print_tag_invoices);
  }
}
