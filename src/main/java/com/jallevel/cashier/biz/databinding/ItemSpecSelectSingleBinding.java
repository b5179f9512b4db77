/*
 * Exposes the four text views of the item_spec_select_single layout as final fields and offers
 * static inflate and bind entry points for building or attaching to that layout. Every entry point
 * ends in a ViewDataBinding helper called with this layout id, and the overloads without a
 * component pass DataBindingUtil's default component. The fields are set once, in the constructor,
 * from views that the concrete binding has already cast.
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

public abstract class ItemSpecSelectSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ItemSpecSelectSingleBindingImpl passes 0
   * and hands over views in slot order 1 to 4.
   */
  protected ItemSpecSelectSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPrice, TextView tvSlash, TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSlash = tvSlash;
    this.tvVipPrice = tvVipPrice;
  }

  /**
   * With attachToRoot false the row is not added to root, but root is still passed to the inflater
   * for layout parameters.
   */
  @NonNull
  public static ItemSpecSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is passed through untyped as Object.
   */
  @NonNull
  @Deprecated
  public static ItemSpecSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecSelectSingleBinding>inflateInternal(inflater, R.layout.item_spec_select_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned view is detached and has no
   * parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemSpecSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpecSelectSingleBinding>inflateInternal(inflater, R.layout.item_spec_select_single, null, false, component);
  }

  public static ItemSpecSelectSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the base bind returns for this layout id, so view is expected to be the root of
   * an item_spec_select_single layout.
   */
  @Deprecated
  public static ItemSpecSelectSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpecSelectSingleBinding)bind(component, view, R.layout.item_spec_select_single);
  }
}
