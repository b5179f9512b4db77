/*
 * Exposes the single SelectView of the view_refund_reason layout and supplies static factories for
 * it. The inflate overloads end in inflateInternal with that layout id, and the bind overloads
 * wrap an existing view. The forms without a component argument pass DataBindingUtil's default
 * component.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.SelectView;

public abstract class ViewRefundReasonBinding extends ViewDataBinding {
  @NonNull
  public final SelectView svReason;

  /**
   * svReason is set once from the view the subclass located and stays fixed afterwards.
   */
  protected ViewRefundReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectView svReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svReason = svReason;
  }

  @NonNull
  public static ViewRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true, the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRefundReasonBinding>inflateInternal(inflater, R.layout.view_refund_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewRefundReasonBinding>inflateInternal(inflater, R.layout.view_refund_reason, null, false, component);
  }

  public static ViewRefundReasonBinding bind(@NonNull View view) {
    // Uses the default component and expects a view already inflated from view_refund_reason.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRefundReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRefundReasonBinding)bind(component, view, R.layout.view_refund_reason);
  }
}
