/*
 * Base binding type for the recharge-detail layout. It exposes the layout's three TableViews as
 * public final fields and offers static factories that create or attach the binding. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal with R.layout.fragment_recharge_detail and
 * cast the result. The bind overloads wrap an already-inflated view of the same layout.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;

public abstract class FragmentRechargeDetailBinding extends ViewDataBinding {
    @NonNull
    public final TableView tableViewGiveCoupon;
    @NonNull
    public final TableView tableViewGiveGoods;
    @NonNull
    public final TableView tableViewPay;
    /**
     * A subclass supplies the three table views in this parameter order. _localFieldCount tells
     * ViewDataBinding how many observable fields it must watch.
     */
    protected FragmentRechargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TableView tableViewGiveCoupon, TableView tableViewGiveGoods, TableView tableViewPay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tableViewGiveCoupon = tableViewGiveCoupon;
        this.tableViewGiveGoods = tableViewGiveGoods;
        this.tableViewPay = tableViewPay;
    }
    @NonNull
    public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root. The
        // cast assumes the layout's binding is this type.
        return ((FragmentRechargeDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_detail, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ((FragmentRechargeDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_detail, null, false, component));
    }
    public static FragmentRechargeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRechargeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from fragment_recharge_detail, using
        // the given component.
        return (FragmentRechargeDetailBinding)bind(component, view, R.layout.fragment_recharge_detail);
    }
}
