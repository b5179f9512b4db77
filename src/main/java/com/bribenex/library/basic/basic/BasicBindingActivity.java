/*
 * Activity base that builds its layout through data binding and keeps the result in binding. The
 * binding is tied to the activity's lifecycle and unbound in onDestroy; the View overload throws,
 * so content comes only from a layout id.
 */
package com.bribenex.library.basic.basic;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BasicBindingActivity<B extends ViewDataBinding> extends BasicActivity {

    protected B binding;

    @Override
    public final void setContentView(View view) {
        throw new IllegalArgumentException("ViewDataBinding下不能调用该方法设置布局，请调用setContentView(int layoutResID)");
    }

    @Override
    public void setContentView(int layoutResID) {
        // If bind returns null, no content view is set and binding stays null.
        binding = DataBindingUtil.bind(getLayoutInflater().inflate(layoutResID, null));
        if (binding != null) {
            binding.setLifecycleOwner(this);
            binding.executePendingBindings();
            super.setContentView(binding.getRoot());
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }
}
