/*
 * Declares the view fields and the event property for the dialog_upload_log layout, plus the
 * static methods that produce an instance. The inflate overloads inflate that layout, and the bind
 * overloads attach to a view that is already inflated. Each short form passes the default binding
 * component to its long form. setEvent is left to the subclass, and getEvent returns whatever was
 * stored in mEvent.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.uploadlog.UploadLogDialog;
import com.bribenex.library.basic.widget.EmptyView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class DialogUploadLogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAi;

  @NonNull
  public final CheckBox cbDataFile;

  @NonNull
  public final CheckBox cbFullCheckedLog;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SRecyclerView srvLog;

  @Bindable
  protected UploadLogDialog mEvent;

  /**
   * The views arrive already looked up and cast; each final field is set once here.
   */
  protected DialogUploadLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAi, CheckBox cbDataFile, CheckBox cbFullCheckedLog, EmptyView emptyView,
      SRecyclerView srvLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAi = cbAi;
    this.cbDataFile = cbDataFile;
    this.cbFullCheckedLog = cbFullCheckedLog;
    this.emptyView = emptyView;
    this.srvLog = srvLog;
  }

  public abstract void setEvent(@Nullable UploadLogDialog event);

  @Nullable
  public UploadLogDialog getEvent() {
    return mEvent;
  }

  @NonNull
  public static DialogUploadLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadLogBinding>inflateInternal(inflater, R.layout.dialog_upload_log, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<DialogUploadLogBinding>inflateInternal(inflater, R.layout.dialog_upload_log, null, false, component);
  }

  public static DialogUploadLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the result is cast to
    // this type.
    return (DialogUploadLogBinding)bind(component, view, R.layout.dialog_upload_log);
  }
}
