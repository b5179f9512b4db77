/*
 * Holds the views of the payment-failure dialog: four action buttons, a LinearLayout container and
 * two tip texts. It also supplies inflate and bind entry points for R.layout.dialog_pay_fail. The
 * shorter overloads fetch DataBindingUtil's default component and pass it to their deprecated
 * counterparts. Those counterparts call ViewDataBinding's inflateInternal or bind and cast the
 * result. A subclass fills every field through the protected constructor.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class DialogPayFailBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvAgainPay;

  @NonNull
  public final ButtonView bvAgainQuery;

  @NonNull
  public final ButtonView bvConfirmPaySuccess;

  @NonNull
  public final ButtonView bvHandle;

  @NonNull
  public final LinearLayout contentBtn;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipMsg;

  protected DialogPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvAgainPay, ButtonView bvAgainQuery, ButtonView bvConfirmPaySuccess,
      ButtonView bvHandle, LinearLayout contentBtn, TextView tvTip, TextView tvTipMsg) {
    // The base constructor receives the root and field count before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvAgainPay = bvAgainPay;
    this.bvAgainQuery = bvAgainQuery;
    this.bvConfirmPaySuccess = bvConfirmPaySuccess;
    this.bvHandle = bvHandle;
    this.contentBtn = contentBtn;
    this.tvTip = tvTip;
    this.tvTipMsg = tvTipMsg;
  }

  @NonNull
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the base creates, so the cast to this type matches
    // it.
    return (DialogPayFailBinding)inflateInternal(inflater, R.layout.dialog_pay_fail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPayFailBinding)inflateInternal(inflater, R.layout.dialog_pay_fail, null, false, component);
  }

  public static DialogPayFailBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating one, so the view must come from
    // R.layout.dialog_pay_fail for the cast to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayFailBinding)bind(component, view, R.layout.dialog_pay_fail);
  }
}
