package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.common.widget.DownProgressBar;

/**
 * Declares typed references to the four views of the dialog_data_pull_progress layout (a
 * DownProgressBar, a ProgressBar and two TextViews), plus static factories. The overloads without
 * a component use DataBindingUtil's default component and delegate to those that take one, which
 * inflate or bind against this layout id. A concrete subclass supplies the views once through the
 * constructor.
 */
public abstract class DialogDataPullProgressBinding extends ViewDataBinding {
  @NonNull
  public final DownProgressBar progressSub;

  @NonNull
  public final ProgressBar progressTotal;

  @NonNull
  public final TextView tvPullTip;

  @NonNull
  public final TextView tvTotalProgress;

  /**
   * progressSub and progressTotal differ in type: one is a DownProgressBar, the other a standard
   * ProgressBar.
   */
  protected DialogDataPullProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownProgressBar progressSub, ProgressBar progressTotal,
      TextView tvPullTip, TextView tvTotalProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressSub = progressSub;
    this.progressTotal = progressTotal;
    this.tvPullTip = tvPullTip;
    this.tvTotalProgress = tvTotalProgress;
  }

  @NonNull
  public static DialogDataPullProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDataPullProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and its layout_ attributes are not
    // resolved against a parent.
    return ViewDataBinding.<DialogDataPullProgressBinding>inflateInternal(inflater, R.layout.dialog_data_pull_progress, null, false, component);
  }

  @NonNull
  public static DialogDataPullProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDataPullProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDataPullProgressBinding>inflateInternal(inflater, R.layout.dialog_data_pull_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDataPullProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDataPullProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the top view of an inflated dialog_data_pull_progress layout, since lookup is
    // keyed by that layout id.
    return (DialogDataPullProgressBinding)bind(component, view, R.layout.dialog_data_pull_progress);
  }
}
