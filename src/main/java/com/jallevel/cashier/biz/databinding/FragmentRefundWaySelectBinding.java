/*
 * Typed handle to the views of the fragment_refund_way_select layout. It exposes the table view,
 * holds the RefundWaySelectFragment that receives click events, and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload ends in a ViewDataBinding helper with the same layout id, and the shorter overloads
 * only fill in DataBindingUtil's default component. Writing mEvent is left to the concrete
 * subclass through setEvent.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.checkout.RefundWaySelectFragment;
import com.jallevel.cashier.common.widget.TableView;

public abstract class FragmentRefundWaySelectBinding extends ViewDataBinding {
  @NonNull
  public final TableView tableView;

  /**
   * Event target that the confirm-button click is sent to. It stays null until setEvent is called,
   * and while it is null a click does nothing.
   */
  @Bindable
  protected RefundWaySelectFragment mEvent;

  protected FragmentRefundWaySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableView = tableView;
  }

  public abstract void setEvent(@Nullable RefundWaySelectFragment event);

  @Nullable
  public RefundWaySelectFragment getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentRefundWaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params for the inflated view, and the
    // caller must add the view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundWaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundWaySelectBinding>inflateInternal(inflater, R.layout.fragment_refund_way_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundWaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundWaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the layout attributes on its
    // root are not turned into layout params until the view is added somewhere.
    return ViewDataBinding.<FragmentRefundWaySelectBinding>inflateInternal(inflater, R.layout.fragment_refund_way_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_refund_way_select instead of inflating a new one.
   */
  public static FragmentRefundWaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundWaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRefundWaySelectBinding)bind(component, view, R.layout.fragment_refund_way_select);
  }
}
