/*
 * Base binding type for the secondary-screen settings layout. It holds eighteen view references as
 * public final fields: switches, spinners, a radio group with two radio buttons, action buttons,
 * event-control containers, a label and an image upload view. A subclass passes every view to the
 * protected constructor once, and the fields never change after that. The static inflate overloads
 * without a component use DataBindingUtil's default component and forward to the overloads that
 * take one. Those inflate R.layout.fragment_sec_screen_set through ViewDataBinding.inflateInternal
 * and cast the result to this type. The bind overloads wrap a view that already exists.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.widget.EventControlLinearLayout;
import com.jallevel.cashier.common.widget.EventControlRelativeLayout;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;
import com.bribenex.library.basic.widget.SwitchButton;
import com.bribenex.library.basic.widget.UploadImageView;

public abstract class FragmentSecScreenSetBinding extends ViewDataBinding {
    @NonNull
    public final ButtonView bvPreview;
    @NonNull
    public final ButtonView bvSave;
    @NonNull
    public final ButtonView bvSelectImage;
    @NonNull
    public final ButtonView bvSelectVideo;
    @NonNull
    public final EventControlLinearLayout contentAdLoc;
    @NonNull
    public final EventControlLinearLayout contentAdWidth;
    @NonNull
    public final EventControlRelativeLayout contentSelectMedia;
    @NonNull
    public final RadioButton rbSourceCloud;
    @NonNull
    public final RadioButton rbSourceLocal;
    @NonNull
    public final RadioGroup rgSource;
    @NonNull
    public final SwitchButton secScreenLandscape;
    @NonNull
    public final SwitchButton secScreenLandscapeLayout;
    @NonNull
    public final Spinner spAdLoc;
    @NonNull
    public final Spinner spAdWidth;
    @NonNull
    public final Spinner spShowMode;
    @NonNull
    public final SwitchButton switchSecScreen;
    @NonNull
    public final TextView tvSelectAdLabel;
    @NonNull
    public final UploadImageView uivImage;
    /**
     * Parameters are grouped by declared field, with the buttons first and uivImage last. A
     * subclass must pass views in exactly this order, or fields of the same type, such as the
     * three Spinners, get swapped without any error.
     */
    protected FragmentSecScreenSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonView bvPreview, ButtonView bvSave, ButtonView bvSelectImage, ButtonView bvSelectVideo
        , EventControlLinearLayout contentAdLoc, EventControlLinearLayout contentAdWidth
        , EventControlRelativeLayout contentSelectMedia, RadioButton rbSourceCloud, RadioButton rbSourceLocal
        , RadioGroup rgSource, SwitchButton secScreenLandscape, SwitchButton secScreenLandscapeLayout
        , Spinner spAdLoc, Spinner spAdWidth, Spinner spShowMode, SwitchButton switchSecScreen
        , TextView tvSelectAdLabel, UploadImageView uivImage
    ) {
        // ViewDataBinding receives the root and the local field count before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bvPreview = bvPreview;
        this.bvSave = bvSave;
        this.bvSelectImage = bvSelectImage;
        this.bvSelectVideo = bvSelectVideo;
        this.contentAdLoc = contentAdLoc;
        this.contentAdWidth = contentAdWidth;
        this.contentSelectMedia = contentSelectMedia;
        this.rbSourceCloud = rbSourceCloud;
        this.rbSourceLocal = rbSourceLocal;
        this.rgSource = rgSource;
        this.secScreenLandscape = secScreenLandscape;
        this.secScreenLandscapeLayout = secScreenLandscapeLayout;
        this.spAdLoc = spAdLoc;
        this.spAdWidth = spAdWidth;
        this.spShowMode = spShowMode;
        this.switchSecScreen = switchSecScreen;
        this.tvSelectAdLabel = tvSelectAdLabel;
        this.uivImage = uivImage;
    }
    @NonNull
    public static FragmentSecScreenSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSecScreenSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view joins root only if root is non-null and attachToRoot is true. The cast
        // fails if the layout resolves to a different binding type.
        return ((FragmentSecScreenSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sec_screen_set, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentSecScreenSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view tree with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSecScreenSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the caller must add getRoot() to a
        // container.
        return ((FragmentSecScreenSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sec_screen_set, null, false, component));
    }
    public static FragmentSecScreenSetBinding bind(@NonNull View view) {
        // For a view that was already inflated from fragment_sec_screen_set, uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSecScreenSetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds through ViewDataBinding's bind with the given component, checking against the
        // fragment_sec_screen_set layout id.
        return (FragmentSecScreenSetBinding)bind(component, view, R.layout.fragment_sec_screen_set);
    }
}
