/*
 * Gives typed access to the member-login dialog layout, exposing its id-bearing views as final
 * fields that are filled once by a subclass constructor. Callers start from the static inflate and
 * bind overloads. The non-deprecated overloads supply the default binding component and forward to
 * the deprecated ones. Those in turn call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_member_login. The data binding library chooses the concrete subclass to return
 * from that layout id.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class DialogMemberLoginBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final LinearLayout contentKeyboard;

  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView mumberLoginTipText;

  @NonNull
  public final KeyboardView numInputView;

  /**
   * Declared as an ImageView despite its tv prefix, so the subclass casts the view under this id
   * to ImageView and the layout must match.
   */
  @NonNull
  public final ImageView tvSystemKeyboard;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass shown
   * passes 0.
   */
  protected DialogMemberLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvConfirm, LinearLayout contentKeyboard, ClearEditText etInput, ImageView ivScan,
      TextView mumberLoginTipText, KeyboardView numInputView, ImageView tvSystemKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvConfirm = bvConfirm;
    this.contentKeyboard = contentKeyboard;
    this.etInput = etInput;
    this.ivScan = ivScan;
    this.mumberLoginTipText = mumberLoginTipText;
    this.numInputView = numInputView;
    this.tvSystemKeyboard = tvSystemKeyboard;
  }

  @NonNull
  public static DialogMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through DataBindingUtil, or null if nothing
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true the view is added to
    // root; when it is false, root only supplies layout params.
    return ViewDataBinding.<DialogMemberLoginBinding>inflateInternal(inflater, R.layout.dialog_member_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent and no parent layout params
    // until a dialog or container adds it.
    return ViewDataBinding.<DialogMemberLoginBinding>inflateInternal(inflater, R.layout.dialog_member_login, null, false, component);
  }

  @NonNull
  public static DialogMemberLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogMemberLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one, looking up the binding class
    // registered for this layout id.
    return (DialogMemberLoginBinding)bind(component, view, R.layout.dialog_member_login);
  }
}
