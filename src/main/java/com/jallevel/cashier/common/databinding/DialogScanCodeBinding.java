/*
 * Exposes the five views of dialog_scan_code, a ZBarView among them, as public final fields.
 * Static factories either inflate that layout or bind a view already inflated from it. Every
 * inflate overload reaches inflateInternal with the layout id, and the forms without a component
 * use DataBindingUtil's default component.
 */
package com.jallevel.cashier.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.R;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

public abstract class DialogScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final ZBarView zbarView;

  /**
   * A concrete subclass supplies all five views, and each field is set once here.
   */
  protected DialogScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnOpen, ImageView ivBack, TextView tvPhotoAlbum,
      ZBarView zbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.ivBack = ivBack;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.zbarView = zbarView;
  }

  @NonNull
  public static DialogScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanCodeBinding>inflateInternal(inflater, R.layout.dialog_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<DialogScanCodeBinding>inflateInternal(inflater, R.layout.dialog_scan_code, null, false, component);
  }

  public static DialogScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast assumes the view came from
    // dialog_scan_code.
    return (DialogScanCodeBinding)bind(component, view, R.layout.dialog_scan_code);
  }
}
