/*
 * Declares the typed data-binding class for the self-service member panel layout, with one public
 * final field per child view. The class is abstract: the inflate and bind factories go through
 * ViewDataBinding and DataBindingUtil, which create the concrete subclass for this layout. The
 * overloads with no component argument pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads take the component explicitly.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

/**
 * Abstract; the library returns a subclass that fills these fields from the mapped views, and
 * callers keep this type.
 */
public abstract class ViewSelfMemberTouchModeBinding extends ViewDataBinding {
    @NonNull
    public final ButtonView btnExit;

    @NonNull
    public final ButtonView bvLevel;

    @NonNull
    public final LinearLayout contentInfo;

    @NonNull
    public final RoundedImageView rivHead;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceLabel;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvIntegralLabel;

    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * subclass passes zero.
     */
    protected ViewSelfMemberTouchModeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ButtonView btnExit, ButtonView bvLevel, LinearLayout contentInfo,
            RoundedImageView rivHead, TextView tvBalance, TextView tvBalanceLabel,
            TextView tvIntegral, TextView tvIntegralLabel, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.bvLevel = bvLevel;
        this.contentInfo = contentInfo;
        this.rivHead = rivHead;
        this.tvBalance = tvBalance;
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvIntegral = tvIntegral;
        this.tvIntegralLabel = tvIntegralLabel;
        this.tvName = tvName;
    }

    /**
     * Delegates with the default binding component, so any component set globally through
     * DataBindingUtil is used here.
     */
    @NonNull
    public static ViewSelfMemberTouchModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSelfMemberTouchModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast-free generic call returns the binding the library created for this layout id;
        // attachToRoot is passed through, so the library does any attaching.
        return ViewDataBinding.<ViewSelfMemberTouchModeBinding>inflateInternal(inflater, R.layout.view_self_member_touch_mode, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSelfMemberTouchModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSelfMemberTouchModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the inflated view has no parent and is not attached.
        return ViewDataBinding.<ViewSelfMemberTouchModeBinding>inflateInternal(inflater, R.layout.view_self_member_touch_mode, null, false, component);
    }

    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    @NonNull
    public static ViewSelfMemberTouchModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSelfMemberTouchModeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited bind looks up the binding for the given layout id, and the cast assumes
        // that binding is of this type.
        return (ViewSelfMemberTouchModeBinding)bind(component, view, R.layout.view_self_member_touch_mode);
    }
}
