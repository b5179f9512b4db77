/*
 * Activity that keeps a list of pages in one container and mirrors it with fragment transactions.
 * Navigating adds a page and hides the previous one, going back removes the top page and shows the
 * one beneath, and going home removes all but the first. The default fragment is added only when
 * no pages were restored. Back presses and key-up events reach the top page first.
 */
package com.bribenex.library.basic.basic;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈导航的 Activity：首页为 getDefaultFragment，navigateTo 压栈（隐藏当前页），goBack 出栈，goHome 回到首页
 */
public abstract class BasicNavigationActivity<B extends ViewDataBinding> extends BasicBindingActivity<B> implements FragmentController {

    /**
     * Index 0 is the home page and the last entry is the visible one.
     */
    private final List<Fragment> stack = new ArrayList<>();

    /**
     * 页面容器 id
     */
    @IdRes
    protected abstract int getContainerId();

    /**
     * 首页
     */
    protected abstract IFragment getDefaultFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 栈顶页自行关闭（如对话框式页面 dismiss）时同样出栈，显示其下的页面
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // After goBack or goHome the fragment has already left the list, so top() no
                // longer matches and nothing is popped twice. The home page is never popped here.
                if (stack.size() > 1 && top() == f) {
                    stack.remove(stack.size() - 1);
                    getSupportFragmentManager().beginTransaction().show(top()).commitAllowingStateLoss();
                }
            }
        }, false);
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                // After recreation, pages already in the container that implement IFragment are
                // re-listed in getFragments order.
                if (f.getId() == getContainerId() && f instanceof IFragment) {
                    stack.add(f);
                }
            }
        }
        if (stack.isEmpty()) {
            navigateTo(getDefaultFragment());
        }
    }

    @Override
    public void navigateTo(Class<? extends IFragment> fragmentClass, Bundle bundle) {
        // Created through the FragmentFactory, so the class must be instantiable by it; with the
        // default factory that means a public no-argument constructor.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClass.getName());
        fragment.setArguments(bundle);
        navigateTo((IFragment) fragment);
    }

    @Override
    public void navigateTo(IFragment iFragment) {
        Fragment fragment = (Fragment) iFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!stack.isEmpty()) {
            // Hidden, not removed, so the previous page keeps its view and state.
            transaction.hide(top());
        }
        transaction.add(getContainerId(), fragment);
        transaction.commitAllowingStateLoss();
        stack.add(fragment);
    }

    @Override
    public void goBack() {
        // 首页不出栈
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(stack.remove(stack.size() - 1));
        transaction.show(top());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void goHome() {
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        while (stack.size() > 1) {
            // Example: with [home, A, B], B then A are removed and home is shown in one
            // transaction.
            transaction.remove(stack.remove(stack.size() - 1));
        }
        transaction.show(top());
        transaction.commitAllowingStateLoss();
    }

    private Fragment top() {
        return stack.get(stack.size() - 1);
    }

    @Override
    public void onBackPressed() {
        // The top page can consume the press. Otherwise a non-home page is popped, and only on the
        // home page does the activity's default handling run.
        if (!stack.isEmpty() && ((IFragment) top()).onBackPressed()) {
            return;
        }
        if (stack.size() > 1) {
            goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!stack.isEmpty() && top() instanceof BasicFragment && ((BasicFragment) top()).onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
