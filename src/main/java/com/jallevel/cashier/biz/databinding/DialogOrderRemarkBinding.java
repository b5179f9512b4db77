/*
 * Gives typed access to the order-remark dialog layout, exposing a confirm ButtonView, a remark
 * EditText and a FlowLayout as final fields that a subclass constructor fills once. Callers start
 * from the static inflate and bind overloads. The non-deprecated overloads add the default binding
 * component and forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind
 * with R.layout.dialog_order_remark, and the library resolves the concrete subclass from that
 * layout id.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.flowlayout.FlowLayout;

public abstract class DialogOrderRemarkBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final EditText etRemark;

  /**
   * A FlowLayout from the basic widget library. The view under this id in the layout must be of
   * that type for the subclass cast to succeed.
   */
  @NonNull
  public final FlowLayout flowLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The three views
   * follow in a fixed order that the subclass has to match.
   */
  protected DialogOrderRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvConfirm, EditText etRemark, FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvConfirm = bvConfirm;
    this.etRemark = etRemark;
    this.flowLayout = flowLayout;
  }

  @NonNull
  public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the component registered through DataBindingUtil, which is null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_order_remark and adds it to root only when attachToRoot is true. Otherwise
    // root only lends layout params.
    return ViewDataBinding.<DialogOrderRemarkBinding>inflateInternal(inflater, R.layout.dialog_order_remark, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogOrderRemarkBinding>inflateInternal(inflater, R.layout.dialog_order_remark, null, false, component);
  }

  @NonNull
  public static DialogOrderRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogOrderRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and attaches it to a view that is already inflated.
    return (DialogOrderRemarkBinding)bind(component, view, R.layout.dialog_order_remark);
  }
}
