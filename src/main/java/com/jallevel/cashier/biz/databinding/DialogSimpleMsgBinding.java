/*
 * Abstract binding for the simple message dialog layout, exposing its two buttons and message text
 * as final fields. Each inflate and bind factory without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component. Those twins hand the layout id to
 * ViewDataBinding, which builds the concrete subclass.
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
import com.bribenex.library.basic.widget.ButtonView;

public abstract class DialogSimpleMsgBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvLeft;

  @NonNull
  public final ButtonView bvRight;

  @NonNull
  public final TextView tvMsg;

  /**
   * Parameters after _localFieldCount follow the alphabetical order of the field names, so a
   * subclass must pass views in that order rather than in layout order.
   */
  protected DialogSimpleMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvLeft, ButtonView bvRight, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvLeft = bvLeft;
    this.bvRight = bvRight;
    this.tvMsg = tvMsg;
  }

  public static DialogSimpleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated tree
    // is also added to it.
    return ViewDataBinding.<DialogSimpleMsgBinding>inflateInternal(inflater, R.layout.dialog_simple_msg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSimpleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<DialogSimpleMsgBinding>inflateInternal(inflater, R.layout.dialog_simple_msg, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSimpleMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleMsgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must be the root of a dialog_simple_msg layout for the cast to hold.
    return (DialogSimpleMsgBinding)bind(bindingComponent, view, R.layout.dialog_simple_msg);
  }
}
