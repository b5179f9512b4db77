/*
 * Holds typed references to an ImageView and a name TextView for the item_more_fun layout. It also
 * provides static inflate and bind methods for that layout. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to inflateInternal or ViewDataBinding.bind. The generated subclass fills both fields.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemMoreFunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPc;

  @NonNull
  public final TextView tvName;

  /**
   * Both views arrive resolved from the inflated layout. _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ItemMoreFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPc = imgPc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMoreFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it is also the parent the row joins when attachToRoot
    // is true.
    return ViewDataBinding.<ItemMoreFunBinding>inflateInternal(inflater, R.layout.item_more_fun, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places the returned root in a container.
    return ViewDataBinding.<ItemMoreFunBinding>inflateInternal(inflater, R.layout.item_more_fun, null, false, component);
  }

  public static ItemMoreFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreFunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_more_fun.
    return (ItemMoreFunBinding)bind(component, view, R.layout.item_more_fun);
  }
}
