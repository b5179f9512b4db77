/*
 * Dialog base that inflates its layout as a binding owned by the dialog itself. The binding
 * follows the window: onDetachedFromWindow unbinds it, and onAttachedToWindow invalidates and
 * re-executes it. Both View overloads throw, so setContentView(int) is the only way to set
 * content.
 */
package com.bribenex.library.basic.basic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BasicBindingDialog<B extends ViewDataBinding> extends BasicDialog {

    protected B binding;

    public BasicBindingDialog(@NonNull Context context) {
        super(context);
    }

    public BasicBindingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        throw new IllegalArgumentException("ViewDataBinding下不能调用该方法设置布局，请调用setContentView(int layoutResID)");
    }

    @Override
    public final void setContentView(@NonNull View view) {
        throw new IllegalArgumentException("ViewDataBinding下不能调用该方法设置布局，请调用setContentView(int layoutResID)");
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The layout is inflated with no parent, then given this dialog as lifecycle owner and
        // executed once, so the root already shows bound values when it is handed to the
        // superclass.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        super.setContentView(binding.getRoot());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers observers dropped by a previous detach so a reshown dialog stays bound.
        if (binding != null) {
            binding.invalidateAll();
            binding.executePendingBindings();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (binding != null) {
            // Each detach unbinds here, and the next attach rebinds through invalidateAll.
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }
}
