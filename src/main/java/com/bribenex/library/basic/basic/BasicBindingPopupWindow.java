/*
 * Popup window base that inflates its layout as a binding, with the popup itself as lifecycle
 * owner. It unbinds that binding when the popup's lifecycle reaches ON_DESTROY.
 */
package com.bribenex.library.basic.basic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasicBindingPopupWindow<B extends ViewDataBinding> extends BasicPopupWindow {

    protected B binding;

    public BasicBindingPopupWindow(Context context) {
        super(context);
    }

    @Override
    public final void setContentView(View contentView) {
        // A null view passes silently; only a non-null one is rejected.
        if (contentView != null) {
            throw new IllegalArgumentException("ViewDataBinding下不能调用该方法设置布局，请调用setContentView(int layoutResID)");
        }
    }

    @Override
    public BasicPopupWindow setContentView(int layoutResID) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutResID, null, false);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        super.setContentView(binding.getRoot());
        // Each call adds its own observer, and each one removes itself at ON_DESTROY.
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (binding != null) {
                        binding.unbind();
                    }
                    // Removing the observer inside the callback keeps it from outliving the
                    // destroyed lifecycle.
                    getLifecycle().removeObserver(this);
                }
            }
        });
        // Returns this so calls can be chained.
        return this;
    }
}
