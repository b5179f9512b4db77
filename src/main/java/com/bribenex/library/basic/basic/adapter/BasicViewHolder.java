/*
 * Row holder that caches child views by id in a SparseArray, keeps the row's binding when it has
 * one, and carries the inConvert flag the adapter sets during convert.
 */
package com.bribenex.library.basic.basic.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项 ViewHolder，布局为 data binding 时持有 binding
 */
public class BasicViewHolder extends RecyclerView.ViewHolder {

    /**
     * null for holders built from a plain view.
     */
    private final ViewDataBinding binding;
    private final SparseArray<View> views = new SparseArray<>();
    // 是否正在绑定数据（convert 中），此时控件的变化不是用户触发的
    private boolean inConvert;

    public BasicViewHolder(@NonNull View itemView) {
        super(itemView);
        this.binding = null;
    }

    public BasicViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @SuppressWarnings("unchecked")
    public <B extends ViewDataBinding> B getBinding() {
        return (B) binding;
    }

    public View getRootView() {
        return itemView;
    }

    public TextView getTextView(@IdRes int id) {
        return getView(id);
    }

    public void setText(@IdRes int id, CharSequence text) {
        this.<TextView>getView(id).setText(text);
    }

    public void setImageResource(@IdRes int id, int resId) {
        this.<ImageView>getView(id).setImageResource(resId);
    }

    /**
     * 控件的变化是否为用户触发（不在适配器绑定数据的过程中）
     */
    public boolean isUserTriggerEvent() {
        return !inConvert;
    }

    /**
     * Package-private, so only adapters in this package can set it.
     */
    void setInConvert(boolean inConvert) {
        this.inConvert = inConvert;
    }

    /**
     * 按 id 查找子 View（缓存）
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        // SparseArray.get returns null both for a missing id and for a cached null, so ids not
        // found in the row are searched again on every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
