/*
 * Declares typed view fields for the fragment_point_exchange_goods layout, plus static factories
 * that inflate that layout or attach to a view already built from it. The factories call the data
 * binding library with this layout id. The library creates the concrete binding, which passes its
 * resolved views up through the protected constructor. Field names follow the ids found in this
 * layout, which include tv_exchange_coupon and tv_exchange_coupon_label. Calls without a component
 * use DataBindingUtil's default one.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public abstract class FragmentPointExchangeGoodsBinding extends ViewDataBinding {

    @NonNull
    public final ButtonView btnConfirm;
    @NonNull
    public final LinearLayout contentTip;
    @NonNull
    public final ClearEditText etCostPassword;
    @NonNull
    public final Space space;
    @NonNull
    public final SRecyclerView srvTop;
    @NonNull
    public final TextView tvCostPoint;
    @NonNull
    public final TextView tvCostPointLabel;
    @NonNull
    public final TextView tvCostPwdLabel;
    @NonNull
    public final TextView tvExchangeCoupon;
    @NonNull
    public final TextView tvExchangeCouponLabel;

    /**
     * Takes views that a subclass has already resolved. _localFieldCount sizes the library's table
     * of observed fields.
     */
    protected FragmentPointExchangeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonView btnConfirm, LinearLayout contentTip, ClearEditText etCostPassword
        , Space space, SRecyclerView srvTop, TextView tvCostPoint, TextView tvCostPointLabel
        , TextView tvCostPwdLabel, TextView tvExchangeCoupon, TextView tvExchangeCouponLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.contentTip = contentTip;
        this.etCostPassword = etCostPassword;
        this.space = space;
        this.srvTop = srvTop;
        this.tvCostPoint = tvCostPoint;
        this.tvCostPointLabel = tvCostPointLabel;
        this.tvCostPwdLabel = tvCostPwdLabel;
        this.tvExchangeCoupon = tvExchangeCoupon;
        this.tvExchangeCouponLabel = tvExchangeCouponLabel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root is used only for
     * layout parameters.
     */
    @NonNull
    public static FragmentPointExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Shared inflation path with an explicit, possibly null, binding component. The type argument
     * gives the return type.
     */
    @NonNull
    @Deprecated
    public static FragmentPointExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentPointExchangeGoodsBinding>inflateInternal(inflater, R.layout.fragment_point_exchange_goods, root, attachToRoot, _bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching, so the caller adds the root view somewhere
     * itself.
     */
    @NonNull
    public static FragmentPointExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentPointExchangeGoodsBinding>inflateInternal(inflater, R.layout.fragment_point_exchange_goods, null, false, _bindingComponent);
    }
    /**
     * Wraps an already inflated tree. The view given should be the root of this layout.
     */
    @NonNull
    public static FragmentPointExchangeGoodsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointExchangeGoodsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentPointExchangeGoodsBinding)bind(_bindingComponent, view, R.layout.fragment_point_exchange_goods);
    }
}
