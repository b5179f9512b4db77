/*
 * Exposes the three text views of the item_paid layout as public final fields. Static factories
 * either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component argument forwards DataBindingUtil's default component to its deprecated twin, which
 * does the work with R.layout.item_paid. A subclass supplies the views through the protected
 * constructor, so the fields are fixed once construction ends.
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

public abstract class ItemPaidBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXh;

  /**
   * Parameters are ordered tvMoney, tvName, tvXh. All three are TextViews, so a subclass that
   * passes them in another order still compiles but binds the wrong views.
   */
  protected ItemPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvName, TextView tvXh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvXh = tvXh;
  }

  @NonNull
  public static ItemPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaidBinding>inflateInternal(inflater, R.layout.item_paid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag inflate the row on its own, so LayoutInflater has no
    // parent against which to apply the root element's layout_ attributes.
    return ViewDataBinding.<ItemPaidBinding>inflateInternal(inflater, R.layout.item_paid, null, false, component);
  }

  public static ItemPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaidBinding)bind(component, view, R.layout.item_paid);
  }
}
