/*
 * Base type for the tag template row, exposing an ImageView, an inner LinearLayout and a TextView
 * as final public fields. It also offers static factories that inflate or bind
 * R.layout.item_tag_template. Component-free overloads pass DataBindingUtil's default component to
 * the deprecated overloads, which call ViewDataBinding.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemTagTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * An inner layout with its own id, separate from the root LinearLayout that
   * ItemTagTemplateBindingImpl keeps privately.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow name order with imageView first, while ItemTagTemplateBindingImpl reads it
   * from slot 2.
   */
  protected ItemTagTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layout_2, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout_2 = layout_2;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTagTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new view joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemTagTemplateBinding>inflateInternal(inflater, R.layout.item_tag_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless: the inflated view is returned detached.
    return ViewDataBinding.<ItemTagTemplateBinding>inflateInternal(inflater, R.layout.item_tag_template, null, false, component);
  }

  public static ItemTagTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_tag_template, and the layout id is passed for the lookup.
    return (ItemTagTemplateBinding)bind(component, view, R.layout.item_tag_template);
  }
}
