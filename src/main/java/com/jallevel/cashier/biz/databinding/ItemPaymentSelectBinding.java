/*
 * Gives typed access to the ivIcon, tvName and tvNum views of the item_payment_select layout.
 * Static factories inflate that layout or wrap a view already inflated from it. Overloads without
 * a component fall back to DataBindingUtil's default component and forward to their deprecated
 * twins, which pass R.layout.item_payment_select to ViewDataBinding. The three fields are final
 * and set once by the protected constructor in the order ivIcon, tvName, tvNum.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public abstract class ItemPaymentSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  protected ItemPaymentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentSelectBinding>inflateInternal(inflater, R.layout.item_payment_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and the caller must add it to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentSelectBinding>inflateInternal(inflater, R.layout.item_payment_select, null, false, component);
  }

  public static ItemPaymentSelectBinding bind(@NonNull View view) {
    // Use this when the view already came from item_payment_select, for example a recycled row;
    // nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentSelectBinding)bind(component, view, R.layout.item_payment_select);
  }
}
