/*
 * Holds typed references to the nine views of the item_tjd layout, a CheckBox cbCheck and eight
 * TextViews, and provides ways to create or attach the binding. The overloads without a component
 * fetch DataBindingUtil's default one and forward to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.item_tjd so the library produces the instance. With no declared
 * variables, callers drive the row entirely through the public fields.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemTjdBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeprecated;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvEffectTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvState;

  /**
   * Each view handed in by the subclass is stored in a final field, so the references are fixed
   * once constructed.
   */
  protected ItemTjdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, TextView tvAudit, TextView tvCreateTime, TextView tvDeprecated,
      TextView tvEffect, TextView tvEffectTime, TextView tvOrderNo, TextView tvSee,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.tvAudit = tvAudit;
    this.tvCreateTime = tvCreateTime;
    this.tvDeprecated = tvDeprecated;
    this.tvEffect = tvEffect;
    this.tvEffectTime = tvEffectTime;
    this.tvOrderNo = tvOrderNo;
    this.tvSee = tvSee;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemTjdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTjdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_tjd. A false attachToRoot still lets root supply layout parameters
    // without adding the view to it.
    return ViewDataBinding.<ItemTjdBinding>inflateInternal(inflater, R.layout.item_tjd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTjdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTjdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemTjdBinding>inflateInternal(inflater, R.layout.item_tjd, null, false, component);
  }

  public static ItemTjdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTjdBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the static bind to this type.
    return (ItemTjdBinding)bind(component, view, R.layout.item_tjd);
  }
}
