/*
 * Declares typed view fields for the fragment_point_to_value layout and static helpers that
 * inflate it or bind an existing view tree. The helpers pass this layout id to the data binding
 * library. The library builds the concrete binding, whose resolved views arrive through the
 * protected constructor. Callers then use the final fields directly. Overloads that take no
 * component fall back to DataBindingUtil's default component.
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

public abstract class FragmentPointToValueBinding extends ViewDataBinding {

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
    public final TextView tvExchangePrice;
    @NonNull
    public final TextView tvExchangePriceLabel;

    /**
     * Views come in already resolved from a subclass. _localFieldCount gives the number of
     * observed fields the library should track.
     */
    protected FragmentPointToValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonView btnConfirm, LinearLayout contentTip, ClearEditText etCostPassword
        , Space space, SRecyclerView srvTop, TextView tvCostPoint, TextView tvCostPointLabel
        , TextView tvCostPwdLabel, TextView tvExchangePrice, TextView tvExchangePriceLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.contentTip = contentTip;
        this.etCostPassword = etCostPassword;
        this.space = space;
        this.srvTop = srvTop;
        this.tvCostPoint = tvCostPoint;
        this.tvCostPointLabel = tvCostPointLabel;
        this.tvCostPwdLabel = tvCostPwdLabel;
        this.tvExchangePrice = tvExchangePrice;
        this.tvExchangePriceLabel = tvExchangePriceLabel;
    }

    /**
     * With attachToRoot true, the tree is added to root. Otherwise root only provides layout
     * parameters.
     */
    @NonNull
    public static FragmentPointToValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation path with an explicit binding component, which may be null. The type argument sets
     * the return type.
     */
    @NonNull
    @Deprecated
    public static FragmentPointToValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentPointToValueBinding>inflateInternal(inflater, R.layout.fragment_point_to_value, root, attachToRoot, _bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, so the returned root must be added to a container
     * by the caller.
     */
    @NonNull
    public static FragmentPointToValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointToValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentPointToValueBinding>inflateInternal(inflater, R.layout.fragment_point_to_value, null, false, _bindingComponent);
    }
    /**
     * Wraps a tree already inflated from this layout. Pass its root view.
     */
    @NonNull
    public static FragmentPointToValueBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointToValueBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentPointToValueBinding)bind(_bindingComponent, view, R.layout.fragment_point_to_value);
    }
}
