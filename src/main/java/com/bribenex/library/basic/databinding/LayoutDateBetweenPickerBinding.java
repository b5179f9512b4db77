/*
 * Gives typed access to the start and end DatePickers of the layout_date_between_picker layout.
 * Every inflate overload ends in inflateInternal with R.layout.layout_date_between_picker, and
 * every bind overload ends in the base bind with that same id. The short forms fill in
 * DataBindingUtil's default component. LayoutDateBetweenPickerBindingImpl supplies the two pickers
 * through the protected constructor.
 */
package com.bribenex.library.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.R;

public abstract class LayoutDateBetweenPickerBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePickerEnd;

  @NonNull
  public final DatePicker datePickerStart;

  /**
   * The order is end, then start; both are DatePicker, so a caller that swaps them gets no error,
   * only exchanged fields.
   */
  protected LayoutDateBetweenPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePickerEnd, DatePicker datePickerStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerEnd = datePickerEnd;
    this.datePickerStart = datePickerStart;
  }

  @NonNull
  public static LayoutDateBetweenPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root, and with attachToRoot false
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_date_between_picker, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static LayoutDateBetweenPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDateBetweenPickerBinding>inflateInternal(inflater, R.layout.layout_date_between_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDateBetweenPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root view stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_date_between_picker, null, false, component).
   */
  @NonNull
  @Deprecated
  public static LayoutDateBetweenPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDateBetweenPickerBinding>inflateInternal(inflater, R.layout.layout_date_between_picker, null, false, component);
  }

  public static LayoutDateBetweenPickerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutDateBetweenPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (LayoutDateBetweenPickerBinding)bind(component, view, R.layout.layout_date_between_picker);
  }
}
