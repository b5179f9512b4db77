/*
 * Page base class that forwards every navigation call to its host activity, which it requires to
 * implement FragmentController when attached.
 */
package com.bribenex.library.basic.basic;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 可导航的页面：导航交给宿主 Activity（必须实现 FragmentController）
 */
public abstract class BasicNavigationFragment<B extends ViewDataBinding> extends BasicBindingFragment<B> implements IFragment {

    protected FragmentController fragmentController;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof FragmentController)) {
            // Fails at attach time, so a wrong host is found before any navigation call.
            throw new ClassCastException("Host Activity must implement FragmentController");
        }
        fragmentController = (FragmentController) context;
    }

    @Override
    public boolean onBackPressed() {
        // False lets the host activity pop this page or run its own back handling.
        return false;
    }

    @Override
    public void navigateTo(Class<? extends IFragment> fragmentClass) {
        navigateTo(fragmentClass, null);
    }

    @Override
    public void navigateTo(Class<? extends IFragment> fragmentClass, Bundle bundle) {
        // fragmentController is set in onAttach and never cleared, so calls made before attaching
        // are ignored.
        if (fragmentController != null) {
            fragmentController.navigateTo(fragmentClass, bundle);
        }
    }

    @Override
    public void navigateTo(IFragment fragment) {
        if (fragmentController != null) {
            fragmentController.navigateTo(fragment);
        }
    }

    @Override
    public void goBack() {
        if (fragmentController != null) {
            fragmentController.goBack();
        }
    }

    @Override
    public void goHome() {
        if (fragmentController != null) {
            fragmentController.goHome();
        }
    }
}
