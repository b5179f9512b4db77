/*
 * Declares the typed holder for R.layout.fragment_system_setting: one public final field per
 * id-bearing view, filled once through the protected constructor. Static factories either inflate
 * that layout or wrap a view already inflated from it. Overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call
 * into ViewDataBinding to build the concrete FragmentSystemSettingBindingImpl.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.SelectView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.SwitchButton;

public abstract class FragmentSystemSettingBinding extends ViewDataBinding {
  /**
   * Fields are final and marked non-null, so each view reference is fixed for the life of the
   * binding; a view with no id-based field here must be reached through getRoot().
   */
  @NonNull
  public final ButtonView btnSave;

  @NonNull
  public final RadioButton rbUiModeDayNight;

  @NonNull
  public final RadioButton rbUiModeLight;

  @NonNull
  public final RadioGroup rgUiMode;

  @NonNull
  public final SwitchButton sbGoodsAttr;

  @NonNull
  public final SwitchButton sbScanGoodsFailVoice;

  @NonNull
  public final SwitchButton sbSettleFailVoice;

  @NonNull
  public final SwitchButton sbSettleSuccessVoice;

  @NonNull
  public final SwitchButton sbShopCardScanPay;

  @NonNull
  public final SelectView svCashierMode;

  @NonNull
  public final SelectView svScaleType;

  @NonNull
  public final SelectView svSwipeZeroMethod;

  @NonNull
  public final SelectView svSwipeZeroPosition;

  @NonNull
  public final TextView tvPayFailVoiceTest;

  @NonNull
  public final TextView tvPaySuccessVoiceTest;

  @NonNull
  public final TextView tvScanGoodsFailVoiceTest;

  @NonNull
  public final TextView tvSelectVoicePrefix;

  @NonNull
  public final TextView tvVoicePrefix;

  /**
   * Parameters follow the alphabetical order of the fields, so a subclass must pass views in that
   * sequence. Two views of the same type swapped here would still compile and bind to the wrong
   * field.
   */
  protected FragmentSystemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnSave, RadioButton rbUiModeDayNight, RadioButton rbUiModeLight,
      RadioGroup rgUiMode, SwitchButton sbGoodsAttr, SwitchButton sbScanGoodsFailVoice,
      SwitchButton sbSettleFailVoice, SwitchButton sbSettleSuccessVoice,
      SwitchButton sbShopCardScanPay, SelectView svCashierMode, SelectView svScaleType,
      SelectView svSwipeZeroMethod, SelectView svSwipeZeroPosition, TextView tvPayFailVoiceTest,
      TextView tvPaySuccessVoiceTest, TextView tvScanGoodsFailVoiceTest,
      TextView tvSelectVoicePrefix, TextView tvVoicePrefix) {
    // _localFieldCount is the number of observable fields the base class tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rbUiModeDayNight = rbUiModeDayNight;
    this.rbUiModeLight = rbUiModeLight;
    this.rgUiMode = rgUiMode;
    this.sbGoodsAttr = sbGoodsAttr;
    this.sbScanGoodsFailVoice = sbScanGoodsFailVoice;
    this.sbSettleFailVoice = sbSettleFailVoice;
    this.sbSettleSuccessVoice = sbSettleSuccessVoice;
    this.sbShopCardScanPay = sbShopCardScanPay;
    this.svCashierMode = svCashierMode;
    this.svScaleType = svScaleType;
    this.svSwipeZeroMethod = svSwipeZeroMethod;
    this.svSwipeZeroPosition = svSwipeZeroPosition;
    this.tvPayFailVoiceTest = tvPayFailVoiceTest;
    this.tvPaySuccessVoiceTest = tvPaySuccessVoiceTest;
    this.tvScanGoodsFailVoiceTest = tvScanGoodsFailVoiceTest;
    this.tvSelectVoicePrefix = tvSelectVoicePrefix;
    this.tvVoicePrefix = tvVoicePrefix;
  }

  @NonNull
  public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root the layout
    // params on the layout's top element are not applied.
    return ViewDataBinding.<FragmentSystemSettingBinding>inflateInternal(inflater, R.layout.fragment_system_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached view with no parent; the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached and no parent layout params are
    // generated.
    return ViewDataBinding.<FragmentSystemSettingBinding>inflateInternal(inflater, R.layout.fragment_system_setting, null, false, component);
  }

  public static FragmentSystemSettingBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from R.layout.fragment_system_setting without going through
    // the inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting the binding class built for this layout.
    return (FragmentSystemSettingBinding)bind(component, view, R.layout.fragment_system_setting);
  }
}
