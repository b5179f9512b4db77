/*
 * Adapter variant whose rows may be data binding layouts: a new row view is bound when its tag
 * marks it as such, and otherwise it gets a plain holder.
 */
package com.bribenex.library.basic.basic.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * 项布局为 data binding 布局的适配器，convert 中通过 holder.getBinding() 取 binding；
 * 普通布局（无 layout 标签）时 binding 为空
 */
public abstract class BasicBindingAdapter<T> extends BasicAdapter<T> {

    public BasicBindingAdapter() {
    }

    public BasicBindingAdapter(@LayoutRes int layoutId, List<T> list) {
        super(layoutId, list);
    }

    @Override
    protected BasicViewHolder createViewHolder(View itemView) {
        Object tag = itemView.getTag();
        // Only a String tag starting with "layout/" is passed to DataBindingUtil.bind; if bind
        // returns null, the plain holder is used and getBinding returns null.
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                return new BasicViewHolder(binding);
            }
        }
        return new BasicViewHolder(itemView);
    }
}
