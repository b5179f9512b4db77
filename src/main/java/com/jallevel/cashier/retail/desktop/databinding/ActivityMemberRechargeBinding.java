/*
 * Declares the typed view fields for the member recharge layout, activity_member_recharge, plus
 * the static factories that inflate or bind it. The class binds no variables and only carries the
 * eight views that a subclass resolves and passes to the constructor. Overloads without a
 * component forward to their deprecated counterparts with the default component, and those call
 * the framework with this layout's id.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.TabBarView;

/**
 * Views are public and final, so callers read them directly after inflating or binding.
 */
public abstract class ActivityMemberRechargeBinding extends ViewDataBinding {

    @NonNull
    public final ButtonView bvLevel;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView rivHead;
    @NonNull
    public final TabBarView tabview;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvMemberPoints;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView viewContent;

    /**
     * Parameters run alphabetically by field name, and a subclass must pass each view in that
     * order. Each view is stored once and never replaced.
     */
    protected ActivityMemberRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ButtonView bvLevel, @NonNull com.makeramen.roundedimageview.RoundedImageView rivHead, @NonNull TabBarView tabview, @NonNull TextView tvBalance, @NonNull TextView tvCard, @NonNull TextView tvMemberPoints, @NonNull TextView tvName, @NonNull androidx.fragment.app.FragmentContainerView viewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bvLevel = bvLevel;
        this.rivHead = rivHead;
        this.tabview = tabview;
        this.tvBalance = tvBalance;
        this.tvCard = tvCard;
        this.tvMemberPoints = tvMemberPoints;
        this.tvName = tvName;
        this.viewContent = viewContent;
    }

    @NonNull
    public static ActivityMemberRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the result comes back typed as this
        // binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMemberRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is returned unattached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMemberRechargeBinding>inflateInternal(inflater, R.layout.activity_member_recharge, null, false, component);
    }

    @NonNull
    public static ActivityMemberRechargeBinding bind(@NonNull View view) {
        // view is expected to be the root of an activity_member_recharge layout, because the
        // lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMemberRechargeBinding) bind(component, view, R.layout.activity_member_recharge);
    }

}
