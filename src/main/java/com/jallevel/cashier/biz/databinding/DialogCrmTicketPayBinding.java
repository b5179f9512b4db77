package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.EmptyView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

/**
 * Declares typed references to the four views of the dialog_crm_ticket_pay layout, plus static
 * factories that produce the binding. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the ones that take one. Those call inflateInternal or
 * bind with the layout id. The concrete subclass supplies the views through the constructor.
 */
public abstract class DialogCrmTicketPayBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SRecyclerView srvView;

  @NonNull
  public final TextView tvSelectedNum;

  /**
   * The four views arrive already cast by the subclass; _localFieldCount is passed through
   * unchanged to ViewDataBinding.
   */
  protected DialogCrmTicketPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnConfirm, EmptyView emptyView, SRecyclerView srvView, TextView tvSelectedNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.emptyView = emptyView;
    this.srvView = srvView;
    this.tvSelectedNum = tvSelectedNum;
  }

  @NonNull
  public static DialogCrmTicketPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCrmTicketPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and gets no layout params from
    // a parent.
    return ViewDataBinding.<DialogCrmTicketPayBinding>inflateInternal(inflater, R.layout.dialog_crm_ticket_pay, null, false, component);
  }

  @NonNull
  public static DialogCrmTicketPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the tree
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCrmTicketPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCrmTicketPayBinding>inflateInternal(inflater, R.layout.dialog_crm_ticket_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCrmTicketPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCrmTicketPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the top of a dialog_crm_ticket_pay layout, since lookup is
    // keyed by that layout id.
    return (DialogCrmTicketPayBinding)bind(component, view, R.layout.dialog_crm_ticket_pay);
  }
}
