/*
 * Declares the typed view references for the item_local_order_list layout, which are one button
 * and five text views. It also provides the static entry points that inflate that layout or bind
 * an existing view to it. Every inflate overload ends in inflateInternal with the same layout id,
 * and both bind overloads end in ViewDataBinding.bind. The concrete subclass fills the final
 * fields through the protected constructor.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.ButtonView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemLocalOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnState;

  @NonNull
  public final TextView tvBc;

  @NonNull
  public final TextView tvIdk;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvLsh;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The six views must
   * arrive already resolved from the inflated layout, since the fields are final and marked
   * NonNull.
   */
  protected ItemLocalOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnState, TextView tvBc, TextView tvIdk, TextView tvJe, TextView tvLsh,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnState = btnState;
    this.tvBc = tvBc;
    this.tvIdk = tvIdk;
    this.tvJe = tvJe;
    this.tvLsh = tvLsh;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLocalOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. With false, root is used only to
    // resolve the row's layout parameters.
    return ViewDataBinding.<ItemLocalOrderListBinding>inflateInternal(inflater, R.layout.item_local_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the layout attributes on the row's root element are not resolved
    // against any container.
    return ViewDataBinding.<ItemLocalOrderListBinding>inflateInternal(inflater, R.layout.item_local_order_list, null, false, component);
  }

  public static ItemLocalOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_local_order_list. The cast assumes
    // the view comes from that layout.
    return (ItemLocalOrderListBinding)bind(component, view, R.layout.item_local_order_list);
  }
}
