/*
 * Holds the five text views of the item_sec_screen_good layout, tvName, tvSl, tvTm, tvXh and tvXj,
 * as final fields. Static factories inflate that layout or bind to a view already inflated from
 * it. Overloads without a component pass DataBindingUtil's default component on to deprecated
 * twins, which name R.layout.item_sec_screen_good. Nothing here writes to the views after
 * construction.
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

public abstract class ItemSecScreenGoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvTm;

  @NonNull
  public final TextView tvXh;

  @NonNull
  public final TextView tvXj;

  /**
   * Parameter order is tvName, tvSl, tvTm, tvXh, tvXj. Each is a TextView, so a subclass that
   * swaps two still compiles and shows text in the wrong place.
   */
  protected ItemSecScreenGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvSl, TextView tvTm, TextView tvXh, TextView tvXj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSl = tvSl;
    this.tvTm = tvTm;
    this.tvXh = tvXh;
    this.tvXj = tvXj;
  }

  @NonNull
  public static ItemSecScreenGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecScreenGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecScreenGoodBinding>inflateInternal(inflater, R.layout.item_sec_screen_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecScreenGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecScreenGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecScreenGoodBinding>inflateInternal(inflater, R.layout.item_sec_screen_good, null, false, component);
  }

  public static ItemSecScreenGoodBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating; the view has to come from
    // item_sec_screen_good for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecScreenGoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecScreenGoodBinding)bind(component, view, R.layout.item_sec_screen_good);
  }
}
