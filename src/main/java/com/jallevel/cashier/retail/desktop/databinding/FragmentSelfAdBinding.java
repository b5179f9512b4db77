/*
 * Base binding type for the self-service advertisement layout. It exposes ten view references as
 * public final fields: an ad container holding a banner and a video view, an empty-state text, a
 * code entry field, two action buttons, a bottom container and version and device text views. The
 * static inflate overloads without a component use DataBindingUtil's default component and forward
 * to the overloads that take one. Those inflate R.layout.fragment_self_ad through
 * ViewDataBinding.inflateInternal and cast the result. The bind overloads attach to a view of that
 * layout that already exists.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.presentation.AdBanner;
import com.jallevel.cashier.common.widget.VideoPlayView;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.widget.ButtonView;

public abstract class FragmentSelfAdBinding extends ViewDataBinding {
    /**
     * Typed as AdBanner from the biz.presentation package, so the layout must declare this class
     * for the cast to succeed.
     */
    @NonNull
    public final AdBanner bannerView;
    @NonNull
    public final ButtonView btnMemberLogin;
    @NonNull
    public final ButtonView btnNoMember;
    @NonNull
    public final FrameLayout contentAd;
    @NonNull
    public final LinearLayout contentBottom;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final TextView tvDevice;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final VideoPlayView videoPlayView;
    /**
     * A subclass must pass the ten views in this order. Three of them are TextViews (tvDevice,
     * tvEmpty, tvVersion), so passing them out of order would swap fields silently instead of
     * failing.
     */
    protected FragmentSelfAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdBanner bannerView, ButtonView btnMemberLogin, ButtonView btnNoMember, FrameLayout contentAd
        , LinearLayout contentBottom, EditText etCode, TextView tvDevice, TextView tvEmpty
        , TextView tvVersion, VideoPlayView videoPlayView
    ) {
        // Hands the root and field count to ViewDataBinding before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.btnMemberLogin = btnMemberLogin;
        this.btnNoMember = btnNoMember;
        this.contentAd = contentAd;
        this.contentBottom = contentBottom;
        this.etCode = etCode;
        this.tvDevice = tvDevice;
        this.tvEmpty = tvEmpty;
        this.tvVersion = tvVersion;
        this.videoPlayView = videoPlayView;
    }
    @NonNull
    public static FragmentSelfAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is attached to root only if root is non-null and attachToRoot is true. A
        // layout bound to another type makes the cast throw.
        return ((FragmentSelfAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_ad, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentSelfAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view tree with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the caller places getRoot() itself.
        return ((FragmentSelfAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_ad, null, false, component));
    }
    public static FragmentSelfAdBinding bind(@NonNull View view) {
        // Forwards with the default component for a view that was already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelfAdBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the given view against R.layout.fragment_self_ad.
        return (FragmentSelfAdBinding)bind(component, view, R.layout.fragment_self_ad);
    }
}
