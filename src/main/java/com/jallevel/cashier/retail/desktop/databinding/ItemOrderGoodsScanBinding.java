/*
 * Exposes the fifteen id-bearing views of item_order_goods_scan as final fields: seven TextViews,
 * containers of three layout types, an ImageView, a Space, a nested SRecyclerView, a ButtonView
 * and a CountSelectView. Its fields repeat all eleven of ItemOrderGoodsHalfTouchBinding and add
 * four more, though the two types share no parent below ViewDataBinding. The protected constructor
 * stores views a subclass locates, and the static inflate and bind overloads create or wrap the
 * layout through ViewDataBinding using R.layout.item_order_goods_scan, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.CountSelectView;

public abstract class ItemOrderGoodsScanBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView bvChangePrice;

  @NonNull
  public final RelativeLayout contentInfo;

  @NonNull
  public final FrameLayout contentNum;

  @NonNull
  public final LinearLayout contentOperate;

  @NonNull
  public final ImageView ivRowClear;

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
   * Fifteen positional view arguments follow _localFieldCount; since seven are TextViews, a
   * subclass that swaps two of them still compiles but binds the wrong views.
   */
  protected ItemOrderGoodsScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView bvChangePrice, RelativeLayout contentInfo, FrameLayout contentNum,
      LinearLayout contentOperate, ImageView ivRowClear, Space space,
      com.bribenex.library.basic.widget.list.SRecyclerView srvChild, TextView tvActualPrice,
      TextView tvBarcode, TextView tvDisPrice, TextView tvFlag, TextView tvName, TextView tvNo,
      CountSelectView tvNum, TextView tvOriginPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvChangePrice = bvChangePrice;
    this.contentInfo = contentInfo;
    this.contentNum = contentNum;
    this.contentOperate = contentOperate;
    this.ivRowClear = ivRowClear;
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
   * Inflates using root's layout parameters; when attachToRoot is true the new hierarchy is also
   * added to root.
   */
  @NonNull
  public static ItemOrderGoodsScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGoodsScanBinding>inflateInternal(inflater, R.layout.item_order_goods_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned unattached.
   */
  @NonNull
  public static ItemOrderGoodsScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGoodsScanBinding>inflateInternal(inflater, R.layout.item_order_goods_scan, null, false, component);
  }

  /**
   * The view must come from item_order_goods_scan; the result of ViewDataBinding.bind is cast to
   * this type.
   */
  public static ItemOrderGoodsScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderGoodsScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderGoodsScanBinding)bind(component, view, R.layout.item_order_goods_scan);
  }
}
