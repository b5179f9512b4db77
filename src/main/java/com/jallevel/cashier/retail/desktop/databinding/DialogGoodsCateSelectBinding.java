/*
 * Declares the view holder for the goods category select dialog, which exposes its single list
 * view. Its static entry points either inflate that layout or attach to a view that is already
 * inflated. Every inflate and bind overload funnels into the library's inflateInternal or bind
 * with the same layout resource, and uses the default binding component when none is given.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class DialogGoodsCateSelectBinding extends ViewDataBinding {
  @NonNull
  public final SRecyclerView srvView;

  /**
   * The local field count goes straight to the base class, and subclasses pass in the list view
   * they found in the inflated tree.
   */
  protected DialogGoodsCateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SRecyclerView srvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srvView = srvView;
  }

  @NonNull
  public static DialogGoodsCateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsCateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsCateSelectBinding>inflateInternal(inflater, R.layout.dialog_goods_cate_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsCateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsCateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogGoodsCateSelectBinding>inflateInternal(inflater, R.layout.dialog_goods_cate_select, null, false, component);
  }

  public static DialogGoodsCateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsCateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_goods_cate_select.
    return (DialogGoodsCateSelectBinding)bind(component, view, R.layout.dialog_goods_cate_select);
  }
}
