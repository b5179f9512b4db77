/*
 * Page contract: the back hook reports whether it consumed the press, and the navigation calls
 * match FragmentController plus a class-only overload.
 */
package com.bribenex.library.basic.basic;

import android.os.Bundle;

/**
 * 可在 FragmentController 中导航的页面
 */
public interface IFragment {

    /**
     * 返回键，返回 true 表示已处理
     */
    boolean onBackPressed();

    void navigateTo(Class<? extends IFragment> fragmentClass);

    void navigateTo(Class<? extends IFragment> fragmentClass, Bundle bundle);

    void navigateTo(IFragment fragment);

    /**
     * 返回上一页
     */
    void goBack();

    /**
     * 回到首页
     */
    void goHome();
}
