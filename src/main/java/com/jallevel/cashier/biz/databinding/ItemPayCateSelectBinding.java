/*
 * Holds the icon and name views of the item_pay_cate_select layout and offers static ways to
 * obtain them. They can be had by inflating that layout or by attaching to a view already inflated
 * from it. The non-deprecated inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated overloads, which name R.layout.item_pay_cate_select and delegate to
 * ViewDataBinding. The subclass fills ivIcon and tvName once through the protected constructor.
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

public abstract class ItemPayCateSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; ItemPayCateSelectBindingImpl passes 0
   * because nothing in this layout is observed.
   */
  protected ItemPayCateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPayCateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets LayoutInflater size the item from the parent's layout parameters even when
    // attachToRoot is false, as list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayCateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayCateSelectBinding>inflateInternal(inflater, R.layout.item_pay_cate_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayCateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayCateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayCateSelectBinding>inflateInternal(inflater, R.layout.item_pay_cate_select, null, false, component);
  }

  public static ItemPayCateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayCateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayCateSelectBinding)bind(component, view, R.layout.item_pay_cate_select);
  }
}
