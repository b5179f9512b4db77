/*
 * Exposes the single fragment container of the activity_refund_not_by_order layout as a typed
 * final field. The inflate overloads create the view tree from that layout, either under a given
 * parent or detached, and bind wraps a tree that is already inflated. Every path resolves through
 * ViewDataBinding with that layout id, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ActivityRefundNotByOrderBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView content;

  /**
   * The container is looked up by the subclass and stored once here.
   */
  protected ActivityRefundNotByOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityRefundNotByOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both inflate paths share one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundNotByOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRefundNotByOrderBinding>inflateInternal(inflater, R.layout.activity_refund_not_by_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundNotByOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundNotByOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityRefundNotByOrderBinding>inflateInternal(inflater, R.layout.activity_refund_not_by_order, null, false, component);
  }

  public static ActivityRefundNotByOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundNotByOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of a tree inflated from
    // activity_refund_not_by_order.
    return (ActivityRefundNotByOrderBinding)bind(component, view, R.layout.activity_refund_not_by_order);
  }
}
