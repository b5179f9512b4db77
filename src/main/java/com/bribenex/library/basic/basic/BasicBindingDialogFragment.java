/*
 * Dialog fragment base that inflates its layout as a binding and passes the root to the
 * superclass. The View overload throws, so content always comes from a layout id.
 */
package com.bribenex.library.basic.basic;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BasicBindingDialogFragment<B extends ViewDataBinding> extends BasicDialogFragment {

    protected B binding;

    @Override
    protected final void setContentView(View view) {
        throw new IllegalArgumentException("ViewDataBinding下不能调用该方法设置布局，请调用setContentView(int layoutResID)");
    }

    @Override
    protected void setContentView(int layoutResID) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        // Observers follow the fragment's view lifecycle rather than the fragment's own.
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
