/*
 * Fragment base whose content comes only from a layout id inflated as a binding, since the View
 * overload throws.
 */
package com.bribenex.library.basic.basic;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BasicBindingFragment<B extends ViewDataBinding> extends BasicFragment {

    protected B binding;

    @Override
    protected final void setContentView(View view) {
        throw new IllegalArgumentException("ViewDataBinding下不能调用该方法设置布局，请调用setContentView(int layoutResID)");
    }

    @Override
    protected void setContentView(int resId) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), resId, null, false);
        // Binding to the view lifecycle owner means LiveData updates stop with the view, while the
        // binding itself is unbound only in onDestroy.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.executePendingBindings();
        super.setContentView(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }
}
