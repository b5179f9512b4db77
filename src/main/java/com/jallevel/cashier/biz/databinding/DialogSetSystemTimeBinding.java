/*
 * Holds the system-time dialog's time label and its left and right buttons, all TextViews, as
 * public final fields, and creates bindings from the dialog_set_system_time layout. The short
 * inflate overloads add DataBindingUtil's default component and call the @Deprecated forms, which
 * pass the layout id to inflateInternal. bind wraps a view that was already inflated from that
 * layout. The subclass passes the three views to the protected constructor.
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

public abstract class DialogSetSystemTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView tvTime;

  /**
   * All three views share the TextView type. A swapped argument still compiles and only shows at
   * runtime, so callers must match views to parameter names.
   */
  protected DialogSetSystemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLeft, TextView btnRight, TextView tvTime) {
    // The parent sizes its tracking of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogSetSystemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetSystemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new hierarchy is added to root or only takes its layout
    // params.
    return ViewDataBinding.<DialogSetSystemTimeBinding>inflateInternal(inflater, R.layout.dialog_set_system_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSetSystemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the @Deprecated overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetSystemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's own layout params from the XML are not applied by a container.
    return ViewDataBinding.<DialogSetSystemTimeBinding>inflateInternal(inflater, R.layout.dialog_set_system_time, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a dialog_set_system_time hierarchy, because the lookup uses that
   * layout id.
   */
  public static DialogSetSystemTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetSystemTimeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the lookup building this layout's subclass.
    return (DialogSetSystemTimeBinding)bind(bindingComponent, view, R.layout.dialog_set_system_time);
  }
}
