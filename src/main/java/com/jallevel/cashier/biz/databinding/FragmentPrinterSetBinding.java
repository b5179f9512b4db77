/*
 * An abstract binding for the fragment_printer_set layout. It exposes the layout's views that have
 * ids as final typed fields, plus one bindable PrinterSetFragment variable named event. The static
 * inflate and bind methods create an instance for that layout or attach one to an existing view,
 * using DataBindingUtil's default component when none is given. A concrete subclass supplies the
 * views through the constructor and implements setEvent.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.printer.PrinterSetFragment;
import com.jallevel.cashier.common.widget.InputView;
import com.jallevel.cashier.common.widget.NumSelectView;
import com.jallevel.cashier.common.widget.SelectView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.SwitchButton;
import com.bribenex.library.basic.widget.TabBarView;

public abstract class FragmentPrinterSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentInputIp;

  @NonNull
  public final ClearEditText etPort;

  @NonNull
  public final InputView inputViewIp;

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
  public final SwitchButton swEnable;

  @NonNull
  public final TabBarView tbvPrintType;

  /**
   * The fragment that handles this screen's link-way changes and clicks. It may be null, and the
   * subclass skips each callback while it is.
   */
  @Bindable
  protected PrinterSetFragment mEvent;

  protected FragmentPrinterSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentInputIp, ClearEditText etPort, InputView inputViewIp,
      NumSelectView numSelectViewNum, RadioButton rbLinkBluetooth, RadioButton rbLinkBuilt,
      RadioButton rbLinkNetPort, RadioButton rbLinkSerial, RadioButton rbLinkUsb,
      RadioGroup rgLinkWay, SelectView selectViewDevice, SelectView selectViewTicketSpec,
      SwitchButton swEnable, TabBarView tbvPrintType) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInputIp = contentInputIp;
    this.etPort = etPort;
    this.inputViewIp = inputViewIp;
    this.numSelectViewNum = numSelectViewNum;
    this.rbLinkBluetooth = rbLinkBluetooth;
    this.rbLinkBuilt = rbLinkBuilt;
    this.rbLinkNetPort = rbLinkNetPort;
    this.rbLinkSerial = rbLinkSerial;
    this.rbLinkUsb = rbLinkUsb;
    this.rgLinkWay = rgLinkWay;
    this.selectViewDevice = selectViewDevice;
    this.selectViewTicketSpec = selectViewTicketSpec;
    this.swEnable = swEnable;
    this.tbvPrintType = tbvPrintType;
  }

  /**
   * Implemented by the subclass, which also flags the change and requests a rebind.
   */
  public abstract void setEvent(@Nullable PrinterSetFragment event);

  @Nullable
  public PrinterSetFragment getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentPrinterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_printer_set under root; attachToRoot has its usual LayoutInflater
    // meaning.
    return ViewDataBinding.<FragmentPrinterSetBinding>inflateInternal(inflater, R.layout.fragment_printer_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrinterSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentPrinterSetBinding>inflateInternal(inflater, R.layout.fragment_printer_set, null, false, component);
  }

  public static FragmentPrinterSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrinterSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, and casts the result to this type.
    return (FragmentPrinterSetBinding)bind(component, view, R.layout.fragment_printer_set);
  }
}
