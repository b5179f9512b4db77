/*
 * Exposes the single ButtonView of the item_menu_fun layout and supplies static methods to inflate
 * that layout or bind an existing view to it. Each call without a component fetches
 * DataBindingUtil's default component and passes it to a deprecated overload. That overload calls
 * the library with R.layout.item_menu_fun.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.ButtonView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class ItemMenuFunBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvMenu;

  /**
   * The subclass passes in the button it resolved. The field is final, so it cannot be swapped
   * after construction.
   */
  protected ItemMenuFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvMenu = bvMenu;
  }

  @NonNull
  public static ItemMenuFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards all three arguments unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root. Otherwise root only informs the row's
    // layout parameters.
    return ViewDataBinding.<ItemMenuFunBinding>inflateInternal(inflater, R.layout.item_menu_fun, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout attributes of the row's root element are not resolved against
    // any container.
    return ViewDataBinding.<ItemMenuFunBinding>inflateInternal(inflater, R.layout.item_menu_fun, null, false, component);
  }

  public static ItemMenuFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuFunBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this layout's binding for the view. The cast requires the view to have been inflated
    // from item_menu_fun.
    return (ItemMenuFunBinding)bind(component, view, R.layout.item_menu_fun);
  }
}
