/*
 * Exposes typed references to the 15 views of the activity_login screen, among them two
 * ClearEditText inputs, a KeyboardView, a StatusBarFuncView, LinearLayout and FrameLayout
 * containers, two ImageViews and several TextViews. Callers get an instance through the inflate or
 * bind factories, which resolve to ViewDataBinding's inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component unless one is passed. The protected constructor
 * receives the views from a concrete subclass and stores each in a final field, and it holds no
 * data variables.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.KeyboardView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.widget.StatusBarFuncView;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvLogin;

  /**
   * contentCodeLogin and contentPwdLogin are separate LinearLayout containers, so each group of
   * inputs can be shown or hidden as a unit.
   */
  @NonNull
  public final android.widget.LinearLayout contentCodeLogin;

  @NonNull
  public final android.widget.LinearLayout contentKeyboard;

  /**
   * The only FrameLayout here, unlike the LinearLayout containers around it.
   */
  @NonNull
  public final FrameLayout contentLogin;

  @NonNull
  public final android.widget.LinearLayout contentPwdLogin;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final android.widget.ImageView ivChangeLogin;

  @NonNull
  public final android.widget.ImageView ivSystemKeyboard;

  /**
   * KeyboardView comes from the common widget package; the binding only holds the reference.
   */
  @NonNull
  public final KeyboardView numInputView;

  /**
   * StatusBarFuncView is the one widget from this module's own widget package.
   */
  @NonNull
  public final StatusBarFuncView sbvFunc;

  @NonNull
  public final android.widget.TextView tvChangeTip;

  @NonNull
  public final android.widget.TextView tvLoginTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvVersionNo;

  /**
   * Fifteen view parameters in alphabetical field order must be supplied positionally; with four
   * TextView, three LinearLayout and two each of ClearEditText and ImageView, a swapped pair of
   * the same type compiles but binds the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvLogin, LinearLayout contentCodeLogin, LinearLayout contentKeyboard,
      FrameLayout contentLogin, LinearLayout contentPwdLogin, ClearEditText etAccount,
      ClearEditText etPassword, ImageView ivChangeLogin, ImageView ivSystemKeyboard,
      KeyboardView numInputView, StatusBarFuncView sbvFunc, TextView tvChangeTip,
      TextView tvLoginTitle, TextView tvUpgrade, TextView tvVersionNo) {
    // The superclass is set up first, so the binding base exists before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvLogin = bvLogin;
    this.contentCodeLogin = contentCodeLogin;
    this.contentKeyboard = contentKeyboard;
    this.contentLogin = contentLogin;
    this.contentPwdLogin = contentPwdLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivChangeLogin = ivChangeLogin;
    this.ivSystemKeyboard = ivSystemKeyboard;
    this.numInputView = numInputView;
    this.sbvFunc = sbvFunc;
    this.tvChangeTip = tvChangeTip;
    this.tvLoginTitle = tvLoginTitle;
    this.tvUpgrade = tvUpgrade;
    this.tvVersionNo = tvVersionNo;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours the caller's root and attachToRoot, for example for inflation into a parent
    // container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with no attachment gives a detached root view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
