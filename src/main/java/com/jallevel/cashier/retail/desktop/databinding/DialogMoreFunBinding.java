/*
 * Gives typed access to the dialog_more_fun layout, whose only bound view is an SRecyclerView
 * list. The static inflate methods create the view tree from that layout, and bind wraps one that
 * already exists. The overloads with no component argument pass DataBindingUtil's default
 * component to their deprecated twins, which call ViewDataBinding with the layout id.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class DialogMoreFunBinding extends ViewDataBinding {
  @NonNull
  public final SRecyclerView srvView;

  /**
   * The subclass passes in the list view, which is kept in a final field for the binding's
   * lifetime.
   */
  protected DialogMoreFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SRecyclerView srvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srvView = srvView;
  }

  @NonNull
  public static DialogMoreFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoreFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreFunBinding>inflateInternal(inflater, R.layout.dialog_more_fun, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoreFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned view and gives it layout
    // parameters.
    return ViewDataBinding.<DialogMoreFunBinding>inflateInternal(inflater, R.layout.dialog_more_fun, null, false, component);
  }

  public static DialogMoreFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreFunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_more_fun layout.
    return (DialogMoreFunBinding)bind(component, view, R.layout.dialog_more_fun);
  }
}
