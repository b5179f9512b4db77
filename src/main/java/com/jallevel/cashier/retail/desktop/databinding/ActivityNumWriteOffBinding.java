/*
 * Holds typed references to the views of the activity_num_write_off layout: a search view, a tab
 * bar, a refresh layout and two buttons. The inflate overloads build the tree from that layout and
 * bind attaches to one that is already inflated; both route through ViewDataBinding with the same
 * layout id. The subclass looks up the views and supplies them to the protected constructor, which
 * stores them in final fields. Overloads that omit the component use DataBindingUtil's default.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.TabBarView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

public abstract class ActivityNumWriteOffBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnCancel;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final BasicRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabBarView tbvTab;

  /**
   * The arguments arrive in the order the subclass passes them, not the order of the layout's id
   * table; swapping the two ButtonView arguments would still compile but swap the cancel and
   * confirm views.
   */
  protected ActivityNumWriteOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnCancel, ButtonView btnConfirm, BasicRefreshLayout refreshLayout,
      SearchView searchView, TabBarView tbvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.tbvTab = tbvTab;
  }

  @NonNull
  public static ActivityNumWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both inflate paths share one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNumWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNumWriteOffBinding>inflateInternal(inflater, R.layout.activity_num_write_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNumWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNumWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityNumWriteOffBinding>inflateInternal(inflater, R.layout.activity_num_write_off, null, false, component);
  }

  public static ActivityNumWriteOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNumWriteOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a tree inflated from activity_num_write_off.
    return (ActivityNumWriteOffBinding)bind(component, view, R.layout.activity_num_write_off);
  }
}
