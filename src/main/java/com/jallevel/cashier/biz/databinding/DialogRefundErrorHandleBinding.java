/*
 * Gives typed access to the views of the refund error-handling dialog: an empty-state view, a
 * recycler list and a tip text. It also provides inflate and bind factories for
 * R.layout.dialog_refund_error_handle. Each overload without a component gets DataBindingUtil's
 * default and passes it to the deprecated overload. That overload calls ViewDataBinding's
 * inflateInternal or bind and casts the result to this type.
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
import com.bribenex.library.basic.widget.EmptyView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class DialogRefundErrorHandleBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SRecyclerView srvView;

  @NonNull
  public final TextView tvTip;

  protected DialogRefundErrorHandleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, SRecyclerView srvView, TextView tvTip) {
    // The base constructor runs first. The three final fields are then set once from the
    // subclass's arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.srvView = srvView;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogRefundErrorHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRefundErrorHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag go straight to inflateInternal together with this
    // dialog's layout id.
    return (DialogRefundErrorHandleBinding)inflateInternal(inflater, R.layout.dialog_refund_error_handle, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefundErrorHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRefundErrorHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the caller adds the returned root to a container
    // itself.
    return (DialogRefundErrorHandleBinding)inflateInternal(inflater, R.layout.dialog_refund_error_handle, null, false, component);
  }

  public static DialogRefundErrorHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefundErrorHandleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRefundErrorHandleBinding)bind(component, view, R.layout.dialog_refund_error_handle);
  }
}
