/*
 * Exposes the close image of the member registration guide dialog as a final public field and
 * provides static factories for the binding. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to their deprecated counterparts, which use
 * R.layout.dialog_self_guide_member_register through ViewDataBinding. The subclass finds the close
 * image and hands it to the protected constructor.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public abstract class DialogSelfGuideMemberRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * ivClose is stored once and stays the same view for the life of the binding; _localFieldCount
   * is forwarded to ViewDataBinding.
   */
  protected DialogSelfGuideMemberRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogSelfGuideMemberRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelfGuideMemberRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelfGuideMemberRegisterBinding>inflateInternal(inflater, R.layout.dialog_self_guide_member_register, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelfGuideMemberRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelfGuideMemberRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the inflated view detached for the caller to place.
    return ViewDataBinding.<DialogSelfGuideMemberRegisterBinding>inflateInternal(inflater, R.layout.dialog_self_guide_member_register, null, false, component);
  }

  public static DialogSelfGuideMemberRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelfGuideMemberRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from the member registration guide layout.
    return (DialogSelfGuideMemberRegisterBinding)bind(component, view, R.layout.dialog_self_guide_member_register);
  }
}
