/*
 * Custom view base whose content comes only from a data binding layout, with the binding using
 * this view as its lifecycle owner and unbound in onDestroy before the parent's cleanup.
 */
package com.bribenex.library.basic.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 布局通过 data binding 加载的自定义 View
 */
public abstract class BasicBindingView<B extends ViewDataBinding> extends BasicView {

    public B binding;

    public BasicBindingView(Context context) {
        super(context);
    }

    public BasicBindingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasicBindingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BasicBindingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void setContentView(View view) {
        // Final and throwing, so subclasses cannot bypass the binding by passing a ready-made
        // view.
        throw new IllegalArgumentException("ViewDataBinding下不能调用该方法设置布局，请调用setContentView(int layoutResID)");
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with this view as parent and attached to it, so the layout root becomes a child
        // of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutResID, this, true);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }
}
