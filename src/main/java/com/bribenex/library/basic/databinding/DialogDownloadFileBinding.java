/*
 * Declares the abstract data-binding holder for the dialog_download_file layout: fourteen non-null
 * view references that a concrete subclass supplies through the protected constructor, plus static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload ends in ViewDataBinding.bind. The one-argument and three-argument forms
 * fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated Object-typed
 * overloads. Callers hold the result as this abstract type, while the instance itself comes from
 * the data-binding library.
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

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.NavigationBar;

public abstract class DialogDownloadFileBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvCancel;

  @NonNull
  public final ButtonView bvDownload;

  @NonNull
  public final LinearLayout contentFileDescription;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llAppUpgradeBvContent;

  @NonNull
  public final LinearLayout llFileProgressContent;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ScrollView osvFileDescription;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvFileDescription;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvProgressTip;

  @NonNull
  public final View viewAppUpgradeOffset;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. A subclass must pass
   * them in exactly this order: several parameters share a type (four TextViews, three
   * LinearLayouts, two ButtonViews, two Views), so a swap would still compile but bind the wrong
   * view.
   */
  protected DialogDownloadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvCancel, ButtonView bvDownload, LinearLayout contentFileDescription, View lineView,
      LinearLayout llAppUpgradeBvContent, LinearLayout llFileProgressContent,
      NavigationBar navigationBar, ScrollView osvFileDescription, ProgressBar progressbar,
      TextView tvFileDescription, TextView tvFileName, TextView tvFileSize, TextView tvProgressTip,
      View viewAppUpgradeOffset) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvCancel = bvCancel;
    this.bvDownload = bvDownload;
    this.contentFileDescription = contentFileDescription;
    this.lineView = lineView;
    this.llAppUpgradeBvContent = llAppUpgradeBvContent;
    this.llFileProgressContent = llFileProgressContent;
    this.navigationBar = navigationBar;
    this.osvFileDescription = osvFileDescription;
    this.progressbar = progressbar;
    this.tvFileDescription = tvFileDescription;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvProgressTip = tvProgressTip;
    this.viewAppUpgradeOffset = viewAppUpgradeOffset;
  }

  @NonNull
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; either way the call ends in the same inflateInternal path
    // as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_download_file, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true and a non-null root the inflated
    // layout is added to root as part of inflation.
    return ViewDataBinding.<DialogDownloadFileBinding>inflateInternal(inflater, R.layout.dialog_download_file, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: it ends up inflating with no root and no attaching, so nothing is added to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_download_file, null, false, component).
   */
  @NonNull
  @Deprecated
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's root view is returned on its own.
    return ViewDataBinding.<DialogDownloadFileBinding>inflateInternal(inflater, R.layout.dialog_download_file, null, false, component);
  }

  public static DialogDownloadFileBinding bind(@NonNull View view) {
    // Binds to an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogDownloadFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told the layout id so it can pick the matching binding class; its
    // ViewDataBinding result is narrowed by this cast.
    return (DialogDownloadFileBinding)bind(component, view, R.layout.dialog_download_file);
  }
}
