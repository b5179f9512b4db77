/*
 * Declares typed view fields for the fragment_point_exchange_coupon layout, plus the static entry
 * points that inflate that layout or attach to an existing tree. Each inflate or bind call goes
 * through the data binding library with this layout id. The library builds a concrete binding and
 * passes the resolved views to the protected constructor, so callers read views from the final
 * fields instead of finding them by id. Overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class FragmentPointExchangeCouponBinding extends ViewDataBinding {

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
     * Receives views already resolved by a subclass. _localFieldCount tells the library how many
     * observed fields to track for this binding.
     */
    protected FragmentPointExchangeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * When attachToRoot is true the layout is added to root. Otherwise root only supplies layout
     * parameters, as with LayoutInflater.
     */
    @NonNull
    public static FragmentPointExchangeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Performs the inflation with an explicit binding component, which may be null. The result is
     * typed through inflateInternal's type argument.
     */
    @NonNull
    @Deprecated
    public static FragmentPointExchangeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentPointExchangeCouponBinding>inflateInternal(inflater, R.layout.fragment_point_exchange_coupon, root, attachToRoot, _bindingComponent);
    }
    /**
     * Uses no parent and does not attach, so the caller must add the returned root view to a
     * container itself.
     */
    @NonNull
    public static FragmentPointExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointExchangeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentPointExchangeCouponBinding>inflateInternal(inflater, R.layout.fragment_point_exchange_coupon, null, false, _bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout. The view passed in should be that layout's
     * root.
     */
    @NonNull
    public static FragmentPointExchangeCouponBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointExchangeCouponBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentPointExchangeCouponBinding)bind(_bindingComponent, view, R.layout.fragment_point_exchange_coupon);
    }
}
