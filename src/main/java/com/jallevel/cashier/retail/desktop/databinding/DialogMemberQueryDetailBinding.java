/*
 * Gives typed access to the two views of the dialog_member_query_detail layout: a title text and
 * an SRecyclerView list. The static inflate methods create the view tree from that layout, and
 * bind wraps one that already exists. Each overload without a component argument forwards
 * DataBindingUtil's default component to its deprecated counterpart, which calls ViewDataBinding
 * with this layout's id.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class DialogMemberQueryDetailBinding extends ViewDataBinding {
  @NonNull
  public final SRecyclerView srvView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes in the list and title views it located, and both are held in final fields
   * for as long as the binding lives.
   */
  protected DialogMemberQueryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SRecyclerView srvView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srvView = srvView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMemberQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMemberQueryDetailBinding>inflateInternal(inflater, R.layout.dialog_member_query_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view and supply its
    // layout parameters.
    return ViewDataBinding.<DialogMemberQueryDetailBinding>inflateInternal(inflater, R.layout.dialog_member_query_detail, null, false, component);
  }

  public static DialogMemberQueryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberQueryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a dialog_member_query_detail layout.
    return (DialogMemberQueryDetailBinding)bind(component, view, R.layout.dialog_member_query_detail);
  }
}
