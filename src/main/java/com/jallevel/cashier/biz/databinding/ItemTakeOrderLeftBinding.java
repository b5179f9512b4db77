/*
 * Holds typed references to the two text views, tvTime and tvXh, of the item_take_order_left
 * layout and supplies the static ways to get an instance. The inflate overloads create a new view
 * tree from R.layout.item_take_order_left, and the bind overloads attach to a view that already
 * exists. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated forms, which call the ViewDataBinding helpers.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public abstract class ItemTakeOrderLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXh;

  /**
   * ItemTakeOrderLeftBindingImpl passes slot 2 (tv_time) as tvTime and slot 1 (tv_xh) as tvXh, so
   * the argument order here does not match slot order.
   */
  protected ItemTakeOrderLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvXh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvXh = tvXh;
  }

  /**
   * Whether the inflated row joins root is decided by attachToRoot alone.
   */
  @NonNull
  public static ItemTakeOrderLeftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakeOrderLeftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTakeOrderLeftBinding>inflateInternal(inflater, R.layout.item_take_order_left, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, using the default component.
   */
  @NonNull
  public static ItemTakeOrderLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakeOrderLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTakeOrderLeftBinding>inflateInternal(inflater, R.layout.item_take_order_left, null, false, component);
  }

  /**
   * Uses the default component; the view should be this layout's root.
   */
  public static ItemTakeOrderLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakeOrderLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for item_take_order_left.
    return (ItemTakeOrderLeftBinding)bind(component, view, R.layout.item_take_order_left);
  }
}
