/*
 * Exposes three views of a cash box settings screen: save and test ButtonViews and a SelectView
 * for choosing the cash box driver. The static inflate and bind factories hand the
 * fragment_cash_box layout id to ViewDataBinding, which constructs the subclass that fills these
 * final fields. Each field is set once and keeps pointing at the same view for the binding's
 * lifetime.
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
import com.jallevel.cashier.common.widget.SelectView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class FragmentCashBoxBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnSave;

  @NonNull
  public final ButtonView btnTest;

  @NonNull
  public final SelectView selectViewCashBoxDriver;

  /**
   * Stores the three views in parameter order after ViewDataBinding has initialised its own state
   * with the component, root and field count.
   */
  protected FragmentCashBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnSave, ButtonView btnTest, SelectView selectViewCashBoxDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnTest = btnTest;
    this.selectViewCashBoxDriver = selectViewCashBoxDriver;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and the view is attached
   * only if attachToRoot is true.
   */
  @NonNull
  public static FragmentCashBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashBoxBinding>inflateInternal(inflater, R.layout.fragment_cash_box, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentCashBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashBoxBinding>inflateInternal(inflater, R.layout.fragment_cash_box, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_cash_box rather than building a new one.
   */
  public static FragmentCashBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashBoxBinding)bind(component, view, R.layout.fragment_cash_box);
  }
}
