/*
 * Exposes tvBarcode, tvName, tvPrice and tvSoldOut of the item_search_goods_result layout as final
 * TextView fields. Static factories inflate that layout or bind to a view already inflated from
 * it. The overloads without a component forward DataBindingUtil's default component to deprecated
 * twins that name R.layout.item_search_goods_result. tvSoldOut is a plain TextView like the
 * others; its content and visibility are left to the caller.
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

public abstract class ItemSearchGoodsResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldOut;

  /**
   * The four views arrive in parameter order tvBarcode, tvName, tvPrice, tvSoldOut and are stored
   * unchanged; _localFieldCount goes to ViewDataBinding untouched.
   */
  protected ItemSearchGoodsResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBarcode, TextView tvName, TextView tvPrice,
      TextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBarcode = tvBarcode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
  }

  @NonNull
  public static ItemSearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_search_goods_result through DataBindingUtil and
    // returns the binding typed to this class.
    return ViewDataBinding.<ItemSearchGoodsResultBinding>inflateInternal(inflater, R.layout.item_search_goods_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchGoodsResultBinding>inflateInternal(inflater, R.layout.item_search_goods_result, null, false, component);
  }

  public static ItemSearchGoodsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchGoodsResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchGoodsResultBinding)bind(component, view, R.layout.item_search_goods_result);
  }
}
