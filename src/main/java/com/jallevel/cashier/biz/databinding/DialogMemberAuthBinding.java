/*
 * Holds typed references to the EditText and two TextViews of the dialog_member_auth layout and
 * offers static ways to inflate that layout or wrap a copy already inflated. Overloads without a
 * component argument take DataBindingUtil's default component and call their deprecated twins,
 * which give the layout id to ViewDataBinding. A subclass fills the final fields through the
 * protected constructor.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public abstract class DialogMemberAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etScanCode;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOpenCamera;

  /**
   * The three views must arrive in field order; they are stored once and never replaced.
   */
  protected DialogMemberAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etScanCode, TextView tvMessage, TextView tvOpenCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etScanCode = etScanCode;
    this.tvMessage = tvMessage;
    this.tvOpenCamera = tvOpenCamera;
  }

  @NonNull
  public static DialogMemberAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<DialogMemberAuthBinding>inflateInternal(inflater, R.layout.dialog_member_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMemberAuthBinding>inflateInternal(inflater, R.layout.dialog_member_auth, null, false, component);
  }

  public static DialogMemberAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view; the cast relies on the view being this layout's
    // root.
    return (DialogMemberAuthBinding)bind(component, view, R.layout.dialog_member_auth);
  }
}
