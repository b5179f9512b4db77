/*
 * Gives typed access to the activity_setting layout. The binding exposes eight view fields: a
 * RadioGroup, six RadioButtons inside the same layout, and a fragment container. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding and returns it as this abstract type.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jallevel.cashier.retail.desktop.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * This and the other RadioButton fields are each assigned once in the constructor from the
   * mapped layout and are never reassigned.
   */
  @NonNull
  public final RadioButton rbAdSetting;

  @NonNull
  public final RadioButton rbBindSetting;

  @NonNull
  public final RadioButton rbCashBoxSetting;

  @NonNull
  public final RadioButton rbPeripheral;

  @NonNull
  public final RadioButton rbPrintSetting;

  @NonNull
  public final RadioButton rbSystemSetting;

  /**
   * The RadioGroup with id rg_tab; which buttons it contains is decided by the layout, not by this
   * class.
   */
  @NonNull
  public final RadioGroup rgTab;

  /**
   * Parameters follow the field order rather than the id order, so the subclass must pass its
   * array slots in exactly this order. Adding or removing a view means changing both this
   * signature and the subclass call.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, RadioButton rbAdSetting, RadioButton rbBindSetting,
      RadioButton rbCashBoxSetting, RadioButton rbPeripheral, RadioButton rbPrintSetting,
      RadioButton rbSystemSetting, RadioGroup rgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.rbAdSetting = rbAdSetting;
    this.rbBindSetting = rbBindSetting;
    this.rbCashBoxSetting = rbCashBoxSetting;
    this.rbPeripheral = rbPeripheral;
    this.rbPrintSetting = rbPrintSetting;
    this.rbSystemSetting = rbSystemSetting;
    this.rgTab = rgTab;
  }

  /**
   * Adds the default binding component and forwards to the four-argument overload; with
   * attachToRoot true the layout is added to root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument overload, with the component passed
   * through unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
