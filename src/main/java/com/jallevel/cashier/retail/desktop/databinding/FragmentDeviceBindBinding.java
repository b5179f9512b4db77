/*
 * Provides typed access to a device binding form with nine views. These are a server address
 * field, two ClearEditText fields each paired with a search ImageButton, a LinearLayout, two
 * TextViews for the merchant id and name, and a save ButtonView. The static factories pass the
 * fragment_device_bind layout id to ViewDataBinding, which builds the subclass that supplies these
 * views once to the constructor. The fields are final, so callers can keep references to them for
 * the binding's lifetime.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.jallevel.cashier.retail.desktop.R;

public abstract class FragmentDeviceBindBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnSave;

  @NonNull
  public final ClearEditText edCashier;

  @NonNull
  public final ClearEditText edLsd;

  @NonNull
  public final ClearEditText etServerAddress;

  @NonNull
  public final ImageButton ibSearchLsd;

  @NonNull
  public final ImageButton ibSearchSyj;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final TextView tvMerId;

  @NonNull
  public final TextView tvMerName;

  /**
   * The nine views must arrive in this parameter order; ViewDataBinding's constructor runs first,
   * and then each view is stored in the field of the same name.
   */
  protected FragmentDeviceBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnSave, ClearEditText edCashier, ClearEditText edLsd,
      ClearEditText etServerAddress, ImageButton ibSearchLsd, ImageButton ibSearchSyj,
      LinearLayout llBase, TextView tvMerId, TextView tvMerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edCashier = edCashier;
    this.edLsd = edLsd;
    this.etServerAddress = etServerAddress;
    this.ibSearchLsd = ibSearchLsd;
    this.ibSearchSyj = ibSearchSyj;
    this.llBase = llBase;
    this.tvMerId = tvMerId;
    this.tvMerName = tvMerName;
  }

  /**
   * Delegates with DataBindingUtil's default component; with attachToRoot false, root only
   * provides layout parameters.
   */
  @NonNull
  public static FragmentDeviceBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fragment_device_bind layout id to ViewDataBinding.inflateInternal, which inflates
   * the tree and returns it as this type.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBindBinding>inflateInternal(inflater, R.layout.fragment_device_bind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, equivalent to a null root and false.
   */
  @NonNull
  public static FragmentDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBindBinding>inflateInternal(inflater, R.layout.fragment_device_bind, null, false, component);
  }

  /**
   * Builds a binding over an existing tree inflated from fragment_device_bind, using the default
   * component.
   */
  public static FragmentDeviceBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type after looking the view up against the
   * fragment_device_bind layout id.
   */
  @Deprecated
  public static FragmentDeviceBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceBindBinding)bind(component, view, R.layout.fragment_device_bind);
  }
}
