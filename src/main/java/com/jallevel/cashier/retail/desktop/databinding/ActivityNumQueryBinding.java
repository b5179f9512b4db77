/*
 * Declares the typed view fields for the number query layout, activity_num_query, plus the static
 * factories that inflate or bind it. The class binds no variables and only carries the ten views a
 * subclass resolves and passes to the constructor. Overloads without a component forward to their
 * deprecated counterparts with the default component, and those call the framework with this
 * layout's id and return the concrete binding.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.TabBarView;

/**
 * Views are public and final, so callers read them straight from the binding once it is created.
 */
public abstract class ActivityNumQueryBinding extends ViewDataBinding {

    @NonNull
    public final ButtonView btnMemberLevel;
    @NonNull
    public final ConstraintLayout contentMemberInfo;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView rivHead;
    @NonNull
    public final TabBarView tabBarView;
    @NonNull
    public final TextView tvMemberName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvNumLabel;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneLabel;

    /**
     * Parameters run alphabetically by field name, so tvNum comes before tvNumLabel, and a
     * subclass must keep that order. Each view is stored once and never replaced.
     */
    protected ActivityNumQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ButtonView btnMemberLevel, @NonNull ConstraintLayout contentMemberInfo, @NonNull androidx.fragment.app.FragmentContainerView fragmentContainer, @NonNull com.makeramen.roundedimageview.RoundedImageView rivHead, @NonNull TabBarView tabBarView, @NonNull TextView tvMemberName, @NonNull TextView tvNum, @NonNull TextView tvNumLabel, @NonNull TextView tvPhone, @NonNull TextView tvPhoneLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMemberLevel = btnMemberLevel;
        this.contentMemberInfo = contentMemberInfo;
        this.fragmentContainer = fragmentContainer;
        this.rivHead = rivHead;
        this.tabBarView = tabBarView;
        this.tvMemberName = tvMemberName;
        this.tvNum = tvNum;
        this.tvNumLabel = tvNumLabel;
        this.tvPhone = tvPhone;
        this.tvPhoneLabel = tvPhoneLabel;
    }

    @NonNull
    public static ActivityNumQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNumQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the result comes back typed as this
        // binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_num_query, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNumQueryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is returned unattached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNumQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNumQueryBinding>inflateInternal(inflater, R.layout.activity_num_query, null, false, component);
    }

    @NonNull
    public static ActivityNumQueryBinding bind(@NonNull View view) {
        // view is expected to be the root of an activity_num_query layout, because the lookup is
        // keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNumQueryBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the same binding type as inflate, so callers handle both paths alike.
        return (ActivityNumQueryBinding) bind(component, view, R.layout.activity_num_query);
    }

}
