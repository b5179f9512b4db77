/*
 * Gives typed access to the activity_self_running layout through static inflate and bind methods
 * that pass its layout id to ViewDataBinding. The result is returned as this abstract type. The
 * single exposed view is the exit button.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.ButtonView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class ActivitySelfRunningBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; holds the ButtonView with id btn_exit.
   */
  @NonNull
  public final ButtonView btnExit;

  protected ActivitySelfRunningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
  }

  /**
   * Supplies the default binding component and forwards to the four-argument overload; when
   * attachToRoot is true the layout is added to root.
   */
  @NonNull
  public static ActivitySelfRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id, parent and component to inflateInternal, which builds the concrete
   * binding.
   */
  @NonNull
  @Deprecated
  public static ActivitySelfRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfRunningBinding>inflateInternal(inflater, R.layout.activity_self_running, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so getRoot() must be added to a view tree by the caller.
   */
  @NonNull
  public static ActivitySelfRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfRunningBinding>inflateInternal(inflater, R.layout.activity_self_running, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivitySelfRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfRunningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelfRunningBinding)bind(component, view, R.layout.activity_self_running);
  }
}
