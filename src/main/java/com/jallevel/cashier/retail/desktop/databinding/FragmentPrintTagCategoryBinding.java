/*
 * Exposes the print-tag category layout's search view, refresh layout and bottom bar as typed
 * fields on an abstract ViewDataBinding, and offers static factories that create the binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_print_tag_category, and every bind overload ends in ViewDataBinding.bind. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public abstract class FragmentPrintTagCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BasicRefreshLayout refreshLayout;

  @NonNull
  public final SearchView svSearch;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount is the number
   * of observable fields the subclass tracks, and this layout's implementation passes 0.
   */
  protected FragmentPrintTagCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, BasicRefreshLayout refreshLayout, SearchView svSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.svSearch = svSearch;
  }

  @NonNull
  public static FragmentPrintTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and it may be null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to root, so root must then be non-null.
    return ViewDataBinding.<FragmentPrintTagCategoryBinding>inflateInternal(inflater, R.layout.fragment_print_tag_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrintTagCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a view group itself.
    return ViewDataBinding.<FragmentPrintTagCategoryBinding>inflateInternal(inflater, R.layout.fragment_print_tag_category, null, false, component);
  }

  public static FragmentPrintTagCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintTagCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_print_tag_category layout, because the
    // result is cast to this type.
    return (FragmentPrintTagCategoryBinding)bind(component, view, R.layout.fragment_print_tag_category);
  }
}
