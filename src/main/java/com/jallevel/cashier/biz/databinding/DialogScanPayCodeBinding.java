/*
 * Exposes the pay-code dialog's eight views as public final fields and builds bindings from the
 * dialog_scan_pay_code layout. Each inflate overload without a component argument forwards to its
 * @Deprecated twin, passing DataBindingUtil's default component; that twin calls inflateInternal
 * with the layout id. bind instead wraps a view that was already inflated. A subclass supplies the
 * views through the protected constructor, so each field keeps the same view for the life of the
 * binding.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class DialogScanPayCodeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvPay;

  @NonNull
  public final LinearLayout contentInput;

  @NonNull
  public final ClearEditText edContent;

  @NonNull
  public final ImageButton ibScanCode;

  /**
   * Number pad from the app's common widget package, held next to tvSystemKeyboard, which is an
   * ImageView and not a keyboard.
   */
  @NonNull
  public final KeyboardView numKeyboard;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ImageView tvSystemKeyboard;

  /**
   * The view parameters follow the field names in alphabetical order, not the layout order, so a
   * caller must match each view to its name. The three TextView parameters share one type, so
   * swapping them still compiles.
   */
  protected DialogScanPayCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvPay, LinearLayout contentInput, ClearEditText edContent, ImageButton ibScanCode,
      KeyboardView numKeyboard, TextView tvCodeTip, TextView tvMoney, ImageView tvSystemKeyboard) {
    // The parent uses _localFieldCount to size its slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvPay = bvPay;
    this.contentInput = contentInput;
    this.edContent = edContent;
    this.ibScanCode = ibScanCode;
    this.numKeyboard = numKeyboard;
    this.tvCodeTip = tvCodeTip;
    this.tvMoney = tvMoney;
    this.tvSystemKeyboard = tvSystemKeyboard;
  }

  @NonNull
  public static DialogScanPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component the app set, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params, and the returned binding's
    // root view is not yet added to it.
    return ViewDataBinding.<DialogScanPayCodeBinding>inflateInternal(inflater, R.layout.dialog_scan_pay_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogScanPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view is created detached and gets no layout params from a
    // container.
    return ViewDataBinding.<DialogScanPayCodeBinding>inflateInternal(inflater, R.layout.dialog_scan_pay_code, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a hierarchy inflated from dialog_scan_pay_code, because the
   * lookup is keyed by that layout id.
   */
  public static DialogScanPayCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanPayCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the lookup returning this layout's concrete subclass.
    return (DialogScanPayCodeBinding)bind(bindingComponent, view, R.layout.dialog_scan_pay_code);
  }
}
