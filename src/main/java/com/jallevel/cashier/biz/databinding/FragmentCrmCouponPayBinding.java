/*
 * Exposes the single SRecyclerView of the fragment_crm_coupon_pay layout and static methods that
 * inflate that layout or bind an existing view of it. The short forms pass the default binding
 * component to the long forms, which call the library with this layout id.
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
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class FragmentCrmCouponPayBinding extends ViewDataBinding {
  @NonNull
  public final SRecyclerView srvView;

  /**
   * The local field count and the view come from the subclass, which finds the view before calling
   * here.
   */
  protected FragmentCrmCouponPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SRecyclerView srvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srvView = srvView;
  }

  @NonNull
  public static FragmentCrmCouponPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCrmCouponPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCrmCouponPayBinding>inflateInternal(inflater, R.layout.fragment_crm_coupon_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCrmCouponPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCrmCouponPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<FragmentCrmCouponPayBinding>inflateInternal(inflater, R.layout.fragment_crm_coupon_pay, null, false, component);
  }

  public static FragmentCrmCouponPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrmCouponPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the library returns the base binding type for the layout id.
    return (FragmentCrmCouponPayBinding)bind(component, view, R.layout.fragment_crm_coupon_pay);
  }
}
