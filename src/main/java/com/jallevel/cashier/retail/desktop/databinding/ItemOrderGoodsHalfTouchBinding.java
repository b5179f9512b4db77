/*
 * Gives typed access to the eleven id-bearing views of item_order_goods_half_touch: a
 * RelativeLayout container, a Space, a nested SRecyclerView and a CountSelectView alongside seven
 * TextViews. The protected constructor only stores what a subclass passes in, so field values
 * depend entirely on that subclass's casts. The static inflate and bind overloads funnel into
 * ViewDataBinding with R.layout.item_order_goods_half_touch, substituting
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.CountSelectView;

public abstract class ItemOrderGoodsHalfTouchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentInfo;

  /**
   * Typed as the androidx.legacy Space widget, not android.widget.Space.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final com.bribenex.library.basic.widget.list.SRecyclerView srvChild;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvDisPrice;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final CountSelectView tvNum;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * Eleven views are positional; a subclass passing two TextViews in swapped order compiles and
   * binds the wrong views.
   */
  protected ItemOrderGoodsHalfTouchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentInfo, Space space,
      com.bribenex.library.basic.widget.list.SRecyclerView srvChild, TextView tvActualPrice,
      TextView tvBarcode, TextView tvDisPrice, TextView tvFlag, TextView tvName, TextView tvNo,
      CountSelectView tvNum, TextView tvOriginPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInfo = contentInfo;
    this.space = space;
    this.srvChild = srvChild;
    this.tvActualPrice = tvActualPrice;
    this.tvBarcode = tvBarcode;
    this.tvDisPrice = tvDisPrice;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvOriginPrice = tvOriginPrice;
  }

  /**
   * Passing a non-null root with attachToRoot false gives the new root layout parameters from that
   * parent without attaching it.
   */
  @NonNull
  public static ItemOrderGoodsHalfTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsHalfTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGoodsHalfTouchBinding>inflateInternal(inflater, R.layout.item_order_goods_half_touch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderGoodsHalfTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsHalfTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGoodsHalfTouchBinding>inflateInternal(inflater, R.layout.item_order_goods_half_touch, null, false, component);
  }

  /**
   * Wraps an existing view from item_order_goods_half_touch, using the default component.
   */
  public static ItemOrderGoodsHalfTouchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to ViewDataBinding.bind along with the layout id, and the result is
   * cast to this type.
   */
  @Deprecated
  public static ItemOrderGoodsHalfTouchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderGoodsHalfTouchBinding)bind(component, view, R.layout.item_order_goods_half_touch);
  }
}
