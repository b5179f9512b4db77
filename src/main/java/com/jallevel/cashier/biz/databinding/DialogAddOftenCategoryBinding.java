/*
 * Typed view holder for dialog_add_often_category, exposing one ButtonView and two InputViews as
 * final fields. Each static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). DialogAddOftenCategoryBindingImpl fills the fields
 * through the protected constructor.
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
import com.jallevel.cashier.common.widget.InputView;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class DialogAddOftenCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvSave;

  @NonNull
  public final InputView inputName;

  @NonNull
  public final InputView inputSort;

  /**
   * Subclasses must pass bvSave, inputName and inputSort in this order; the shown subclass passes
   * 0 for _localFieldCount.
   */
  protected DialogAddOftenCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView bvSave, InputView inputName, InputView inputSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvSave = bvSave;
    this.inputName = inputName;
    this.inputSort = inputSort;
  }

  @NonNull
  public static DialogAddOftenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddOftenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddOftenCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_often_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddOftenCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddOftenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the view detached.
    return ViewDataBinding.<DialogAddOftenCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_often_category, null, false, component);
  }

  public static DialogAddOftenCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddOftenCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view against the dialog_add_often_category layout id and casts the result to this
    // type.
    return (DialogAddOftenCategoryBinding)bind(component, view, R.layout.dialog_add_often_category);
  }
}
