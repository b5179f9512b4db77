/*
 * Navigation contract for a host: open a page by class with arguments or by instance, step back,
 * or return to the first page.
 */
package com.bribenex.library.basic.basic;

import android.os.Bundle;

/**
 * 页面导航控制（由宿主 Activity 实现）
 */
public interface FragmentController {

    void navigateTo(Class<? extends IFragment> fragmentClass, Bundle bundle);

    void navigateTo(IFragment fragment);

    void goBack();

    void goHome();
}
