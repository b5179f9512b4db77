/*
 * Provides the device-link selection dialog's list view and empty-state view as public final
 * fields, and creates bindings from the dialog_select_device_link layout. The short inflate
 * overloads fill in DataBindingUtil's default component and call their @Deprecated twins, which
 * run inflateInternal with the layout id. bind wraps a root view that was already inflated from
 * that layout. The concrete subclass supplies both views once, through the protected constructor.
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
import com.bribenex.library.basic.widget.EmptyView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class DialogSelectDeviceLinkBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  /**
   * Both fields are widgets from the same library, which lets callers switch between the list and
   * emptyView on one binding.
   */
  @NonNull
  public final SRecyclerView srvView;

  protected DialogSelectDeviceLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, SRecyclerView srvView) {
    // _localFieldCount tells the parent how many observed fields to track. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.srvView = srvView;
  }

  @NonNull
  public static DialogSelectDeviceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDeviceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // If attachToRoot is true, the inflated layout is added to root. If it is false, root only
    // provides layout params.
    return ViewDataBinding.<DialogSelectDeviceLinkBinding>inflateInternal(inflater, R.layout.dialog_select_device_link, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSelectDeviceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDeviceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<DialogSelectDeviceLinkBinding>inflateInternal(inflater, R.layout.dialog_select_device_link, null, false, bindingComponent);
  }

  /**
   * The view must come from dialog_select_device_link, because the layout id selects which binding
   * class is built.
   */
  public static DialogSelectDeviceLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDeviceLinkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is correct only when that lookup returns this layout's subclass.
    return (DialogSelectDeviceLinkBinding)bind(bindingComponent, view, R.layout.dialog_select_device_link);
  }
}
