/*
 * Declares the abstract data-binding holder for the item_basic_tree layout, with four non-null
 * view fields set once through the protected constructor. Static inflate overloads go through
 * ViewDataBinding.inflateInternal with the item_basic_tree layout id. Static bind overloads go
 * through ViewDataBinding.bind with that id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bribenex.library.basic.databinding;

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

import com.bribenex.library.basic.R;

public abstract class ItemBasicTreeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentCheck;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  /**
   * View parameters are in alphabetical order of field name, and ivExpand and ivImage are both
   * ImageView, so a subclass that swaps them still compiles but exposes the wrong views.
   */
  protected ItemBasicTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentCheck, ImageView ivExpand, ImageView ivImage, TextView tvText) {
    // Sizes the base class's observed-field table from _localFieldCount; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCheck = contentCheck;
    this.ivExpand = ivExpand;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemBasicTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, and reaches the same inflateInternal call as
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_basic_tree, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static ItemBasicTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_basic_tree through data binding; with attachToRoot true and a
    // non-null root, the new layout becomes a child of root.
    return ViewDataBinding.<ItemBasicTreeBinding>inflateInternal(inflater, R.layout.item_basic_tree, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the layout is inflated detached and the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_basic_tree, null, false, component).
   */
  @NonNull
  @Deprecated
  public static ItemBasicTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBasicTreeBinding>inflateInternal(inflater, R.layout.item_basic_tree, null, false, component);
  }

  public static ItemBasicTreeBinding bind(@NonNull View view) {
    // For an existing view of this layout, for example a row that is already inflated, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBasicTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the matching binding class; the cast narrows its
    // ViewDataBinding result.
    return (ItemBasicTreeBinding)bind(component, view, R.layout.item_basic_tree);
  }
}
