/*
 * Wraps the single SRecyclerView of dialog_tag_template in a typed final field. Every inflate
 * overload ends in inflateInternal with this layout id, and those without a component use
 * DataBindingUtil's default. bind attaches to a view already inflated from the layout. A subclass
 * supplies the recycler view to the protected constructor.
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

public abstract class DialogTagTemplateBinding extends ViewDataBinding {
  @NonNull
  public final SRecyclerView recyclerView;

  /**
   * The subclass passes the number of observable fields it tracks and the view found in the
   * inflated tree. The field is assigned here and nowhere else.
   */
  protected DialogTagTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogTagTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_tag_template, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogTagTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTagTemplateBinding>inflateInternal(inflater, R.layout.dialog_tag_template, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached. Add the binding's root view to a container or
   * dialog to show it.
   */
  @NonNull
  public static DialogTagTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_tag_template, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogTagTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTagTemplateBinding>inflateInternal(inflater, R.layout.dialog_tag_template, null, false, component);
  }

  public static DialogTagTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogTagTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTagTemplateBinding)bind(component, view, R.layout.dialog_tag_template);
  }
}
