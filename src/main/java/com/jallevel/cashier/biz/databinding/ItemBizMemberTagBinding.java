/*
 * Typed access to the single text view of the item_biz_member_tag layout, plus static factories
 * that inflate that layout or bind to an already inflated copy of it. The overloads without a
 * component argument pass DataBindingUtil's default component. All paths end in ViewDataBinding
 * with the same layout id, and the concrete subclass does the view lookup.
 */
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

public abstract class ItemBizMemberTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  protected ItemBizMemberTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemBizMemberTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params, and the caller adds the
    // returned view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBizMemberTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBizMemberTagBinding>inflateInternal(inflater, R.layout.item_biz_member_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBizMemberTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBizMemberTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the layout attributes on the layout's root
    // are not applied until the view is added somewhere.
    return ViewDataBinding.<ItemBizMemberTagBinding>inflateInternal(inflater, R.layout.item_biz_member_tag, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_biz_member_tag instead of inflating a new one.
   */
  public static ItemBizMemberTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBizMemberTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBizMemberTagBinding)bind(component, view, R.layout.item_biz_member_tag);
  }
}
