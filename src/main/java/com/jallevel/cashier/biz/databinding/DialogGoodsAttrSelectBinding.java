/*
 * Holds typed references to the four views of the dialog_goods_attr_select layout and offers
 * static entry points that inflate that layout or wrap a copy that is already inflated. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin passes the layout id to ViewDataBinding, and a concrete
 * subclass then supplies the views through the protected constructor.
 */
package com.jallevel.cashier.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class DialogGoodsAttrSelectBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvConfirm;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SRecyclerView srvAttr;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Called only from subclasses once the views are located; the final fields keep the same view
   * objects for the binding's whole life.
   */
  protected DialogGoodsAttrSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvConfirm, LinearLayout root, SRecyclerView srvAttr, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvConfirm = bvConfirm;
    this.root = root;
    this.srvAttr = srvAttr;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static DialogGoodsAttrSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsAttrSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only lends layout params unless attachToRoot is true, in which case the new view
    // is also added to it.
    return ViewDataBinding.<DialogGoodsAttrSelectBinding>inflateInternal(inflater, R.layout.dialog_goods_attr_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsAttrSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsAttrSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsAttrSelectBinding>inflateInternal(inflater, R.layout.dialog_goods_attr_select, null, false, component);
  }

  public static DialogGoodsAttrSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsAttrSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one; the cast relies on the view
    // being the root of this layout.
    return (DialogGoodsAttrSelectBinding)bind(component, view, R.layout.dialog_goods_attr_select);
  }
}
