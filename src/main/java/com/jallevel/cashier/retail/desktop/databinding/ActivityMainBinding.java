/*
 * Declares the typed view fields and the bound event handler for the main screen layout,
 * activity_main, plus static factories that inflate or bind it. Each inflate and bind overload
 * without a component argument forwards to its deprecated counterpart with the default component.
 * That counterpart calls the framework with the activity_main layout id and returns the concrete
 * binding. The view fields are set once in the constructor and never reassigned, while mEvent
 * holds whatever a subclass's setEvent stores.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.bribenex.library.basic.widget.XRadioGroup;

/**
 * Subclasses resolve the views, pass them to the constructor, and implement setEvent.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final com.jallevel.cashier.retail.desktop.widget.InfoBarView infoBarView;
    @NonNull
    public final RadioButton rbCashier;
    @NonNull
    public final RadioButton rbMember;
    @NonNull
    public final XRadioGroup rgTab;
    @NonNull
    public final TextView tvIp;
    @NonNull
    public final TextView tvMqState;
    @NonNull
    public final TextView tvOpenBox;
    @NonNull
    public final TextView tvShift;
    @NonNull
    public final TextView tvVersion;
    // variables
    @Bindable
    protected MainActivity mEvent;

    /**
     * Parameters run alphabetically by field name, so a subclass must pass each view in that
     * order. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.fragment.app.FragmentContainerView fragmentContainer, @NonNull com.jallevel.cashier.retail.desktop.widget.InfoBarView infoBarView, @NonNull RadioButton rbCashier, @NonNull RadioButton rbMember, @NonNull XRadioGroup rgTab, @NonNull TextView tvIp, @NonNull TextView tvMqState, @NonNull TextView tvOpenBox, @NonNull TextView tvShift, @NonNull TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.infoBarView = infoBarView;
        this.rbCashier = rbCashier;
        this.rbMember = rbMember;
        this.rgTab = rgTab;
        this.tvIp = tvIp;
        this.tvMqState = tvMqState;
        this.tvOpenBox = tvOpenBox;
        this.tvShift = tvShift;
        this.tvVersion = tvVersion;
    }

    /**
     * The implementation in this package stores the handler in mEvent, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setEvent(@Nullable MainActivity event);

    @Nullable
    public MainActivity getEvent() {
        // Null until setEvent is called with a handler, and null again if setEvent is passed null.
        return mEvent;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when it is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the result comes back typed as this
        // binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so parent layout params are not applied and the view comes back
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // view is expected to be the root of an activity_main layout, because the lookup is keyed
        // by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
