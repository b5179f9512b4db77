/*
 * Declares the typed fields and factory methods for the app-update dialog layout, while a concrete
 * subclass supplies the views and binding logic. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_app_update, and both bind overloads go
 * through the framework's bind lookup with the same layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so the deprecated variants are the single
 * path each pair shares. Fields are final and set once in the constructor, in the order the
 * subclass passes them.
 */
package com.bribenex.library.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bribenex.library.basic.R;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class DialogAppUpdateBinding extends ViewDataBinding {

  /**
   * Filled from slot 13 of the subclass's mapped bindings array; the other three ButtonView fields
   * come from slots 18, 17 and 16.
   */
  @NonNull
  public final ButtonView bvCancel;

  @NonNull
  public final ButtonView bvInstall;

  @NonNull
  public final ButtonView bvUpgrade;

  @NonNull
  public final ButtonView bvUpgradeBrowser;

  /**
   * Takes slot 0, the layout's root view, which the subclass also clears the tag of before
   * registering the binding.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final LinearLayout contentUpdateRemark;

  @NonNull
  public final LinearLayout contentUpgrade;

  @NonNull
  public final LinearLayout contentVersionName;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so the layout must use that class
   * at this id or the subclass cast fails.
   */
  @NonNull
  public final RoundedImageView ivAppIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llAppUpgradeBvContent;

  @NonNull
  public final LinearLayout llAppUpgradeProgressContent;

  @NonNull
  public final ScrollView osvAppUpgradeRemark;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvAppUpgradeRemark;

  @NonNull
  public final TextView tvAppUpgradeVersionName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvProgressTip;

  @NonNull
  public final View viewAppUpgradeOffset;

  /**
   * _localFieldCount sizes the framework's table of observed fields; the subclass passes 0, so
   * nothing is tracked for change notifications.
   */
  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvCancel, ButtonView bvInstall, ButtonView bvUpgrade, ButtonView bvUpgradeBrowser,
      LinearLayout contentRoot, LinearLayout contentUpdateRemark, LinearLayout contentUpgrade,
      LinearLayout contentVersionName, RoundedImageView ivAppIcon, View lineView,
      LinearLayout llAppUpgradeBvContent, LinearLayout llAppUpgradeProgressContent,
      ScrollView osvAppUpgradeRemark, ProgressBar progressbar, TextView tvAppUpgradeRemark,
      TextView tvAppUpgradeVersionName, TextView tvFileSize, TextView tvProgressTip,
      View viewAppUpgradeOffset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvCancel = bvCancel;
    this.bvInstall = bvInstall;
    this.bvUpgrade = bvUpgrade;
    this.bvUpgradeBrowser = bvUpgradeBrowser;
    this.contentRoot = contentRoot;
    this.contentUpdateRemark = contentUpdateRemark;
    this.contentUpgrade = contentUpgrade;
    this.contentVersionName = contentVersionName;
    this.ivAppIcon = ivAppIcon;
    this.lineView = lineView;
    this.llAppUpgradeBvContent = llAppUpgradeBvContent;
    this.llAppUpgradeProgressContent = llAppUpgradeProgressContent;
    this.osvAppUpgradeRemark = osvAppUpgradeRemark;
    this.progressbar = progressbar;
    this.tvAppUpgradeRemark = tvAppUpgradeRemark;
    this.tvAppUpgradeVersionName = tvAppUpgradeVersionName;
    this.tvFileSize = tvFileSize;
    this.tvProgressTip = tvProgressTip;
    this.viewAppUpgradeOffset = viewAppUpgradeOffset;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding object the framework creates for it, cast to this type.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attachment, leaving layout
    // parameters for the caller to supply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one from setContentView or a
    // RecyclerView item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind looks up the binding for view with this layout id; the result is cast
    // to the dialog binding type.
    return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
  }
}
