/*
 * Gives typed access to every view of the device-link add screen and provides static entry points
 * that inflate or attach that layout. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_device_link_add. The
 * non-deprecated overloads supply DataBindingUtil's default component. The concrete binding
 * returned there fills the final view fields through the protected constructor. The single
 * bindable variable, typed DeviceLinkAddFragment, is read through getEvent and written only
 * through the subclass's setEvent.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.devicelink.fragment.DeviceLinkAddFragment;
import com.jallevel.cashier.common.widget.InputView;
import com.jallevel.cashier.common.widget.NumSelectView;
import com.jallevel.cashier.common.widget.SelectView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.SwitchButton;

public abstract class FragmentDeviceLinkAddBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnSave;

  @NonNull
  public final ButtonView btnTest;

  @NonNull
  public final LinearLayout contentDevice;

  @NonNull
  public final LinearLayout contentInputIp;

  @NonNull
  public final LinearLayout contentPrintNum;

  @NonNull
  public final InputView inputViewBateRate;

  @NonNull
  public final InputView inputViewIp;

  @NonNull
  public final InputView inputViewName;

  @NonNull
  public final InputView inputViewPort;

  @NonNull
  public final NumSelectView numSelectViewNum;

  @NonNull
  public final RadioButton rbLinkBluetooth;

  @NonNull
  public final RadioButton rbLinkBuilt;

  @NonNull
  public final RadioButton rbLinkNetPort;

  @NonNull
  public final RadioButton rbLinkSerial;

  @NonNull
  public final RadioButton rbLinkUsb;

  @NonNull
  public final RadioGroup rgLinkWay;

  @NonNull
  public final SelectView selectViewDevice;

  @NonNull
  public final SelectView selectViewTicketSpec;

  @NonNull
  public final SelectView selectViewUse;

  @NonNull
  public final SwitchButton swEnable;

  @NonNull
  public final TextView tvOtherSetLabel;

  @Bindable
  protected DeviceLinkAddFragment mEvent;

  /**
   * Takes the views in the same order as the fields and stores each one as given. Nothing here
   * checks them, so the caller must pass the views of this layout in the right positions.
   */
  protected FragmentDeviceLinkAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnSave, ButtonView btnTest, LinearLayout contentDevice, LinearLayout contentInputIp,
      LinearLayout contentPrintNum, InputView inputViewBateRate, InputView inputViewIp,
      InputView inputViewName, InputView inputViewPort, NumSelectView numSelectViewNum,
      RadioButton rbLinkBluetooth, RadioButton rbLinkBuilt, RadioButton rbLinkNetPort,
      RadioButton rbLinkSerial, RadioButton rbLinkUsb, RadioGroup rgLinkWay,
      SelectView selectViewDevice, SelectView selectViewTicketSpec, SelectView selectViewUse,
      SwitchButton swEnable, TextView tvOtherSetLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnTest = btnTest;
    this.contentDevice = contentDevice;
    this.contentInputIp = contentInputIp;
    this.contentPrintNum = contentPrintNum;
    this.inputViewBateRate = inputViewBateRate;
    this.inputViewIp = inputViewIp;
    this.inputViewName = inputViewName;
    this.inputViewPort = inputViewPort;
    this.numSelectViewNum = numSelectViewNum;
    this.rbLinkBluetooth = rbLinkBluetooth;
    this.rbLinkBuilt = rbLinkBuilt;
    this.rbLinkNetPort = rbLinkNetPort;
    this.rbLinkSerial = rbLinkSerial;
    this.rbLinkUsb = rbLinkUsb;
    this.rgLinkWay = rgLinkWay;
    this.selectViewDevice = selectViewDevice;
    this.selectViewTicketSpec = selectViewTicketSpec;
    this.selectViewUse = selectViewUse;
    this.swEnable = swEnable;
    this.tvOtherSetLabel = tvOtherSetLabel;
  }

  /**
   * Abstract, so the concrete binding decides what storing the event involves, such as whether it
   * requests a rebind.
   */
  public abstract void setEvent(@Nullable DeviceLinkAddFragment event);

  /**
   * Returns whatever setEvent last stored, or null if setEvent has not been called.
   */
  @Nullable
  public DeviceLinkAddFragment getEvent() {
    return mEvent;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component, so most callers
   * never pass a component themselves.
   */
  @NonNull
  public static FragmentDeviceLinkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceLinkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceLinkAddBinding>inflateInternal(inflater, R.layout.fragment_device_link_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself, for example by returning it from a fragment's view creation.
   */
  @NonNull
  public static FragmentDeviceLinkAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceLinkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceLinkAddBinding>inflateInternal(inflater, R.layout.fragment_device_link_add, null, false, component);
  }

  /**
   * Expects a view that was already inflated from fragment_device_link_add, such as the fragment's
   * root, and returns the binding for it using the default component.
   */
  public static FragmentDeviceLinkAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library call returns a general ViewDataBinding, which is cast to this layout's type here.
   */
  @Deprecated
  public static FragmentDeviceLinkAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceLinkAddBinding)bind(component, view, R.layout.fragment_device_link_add);
  }
}
