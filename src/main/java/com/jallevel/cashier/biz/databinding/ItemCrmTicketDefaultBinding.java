/*
 * Exposes the selection image and the six text views of the item_crm_ticket_default layout,
 * together with static factories that inflate the layout or bind to a view already inflated from
 * it. Each factory without a component argument uses DataBindingUtil's default component. All of
 * them resolve through ViewDataBinding with the same layout id, and the concrete subclass looks up
 * the views and passes them to the constructor.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;

public abstract class ItemCrmTicketDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvCanMoney;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMz;

  @NonNull
  public final TextView tvMzJe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYxq;

  /**
   * The parameters are in alphabetical field order, with ivSelected first and tvYxq last. This
   * differs from the slot order the subclass maps them from.
   */
  protected ItemCrmTicketDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvCanMoney, TextView tvId, TextView tvMz, TextView tvMzJe,
      TextView tvName, TextView tvYxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvCanMoney = tvCanMoney;
    this.tvId = tvId;
    this.tvMz = tvMz;
    this.tvMzJe = tvMzJe;
    this.tvName = tvName;
    this.tvYxq = tvYxq;
  }

  @NonNull
  public static ItemCrmTicketDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params, and the caller adds the
    // returned view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrmTicketDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCrmTicketDefaultBinding>inflateInternal(inflater, R.layout.item_crm_ticket_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrmTicketDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrmTicketDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root's layout attributes are not applied
    // until the view is placed in a parent.
    return ViewDataBinding.<ItemCrmTicketDefaultBinding>inflateInternal(inflater, R.layout.item_crm_ticket_default, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_crm_ticket_default instead of inflating a new one.
   */
  public static ItemCrmTicketDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrmTicketDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCrmTicketDefaultBinding)bind(component, view, R.layout.item_crm_ticket_default);
  }
}
