/*
 * Adds fragments to a container in one transaction and shows only the chosen one while hiding the
 * rest. The single-fragment add wraps the fragment in a list with showIndex 0 and allows state
 * loss.
 */
package com.bribenex.library.basic.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Collections;
import java.util.List;

/**
 * Fragment 添加
 */
public final class FragmentUtil {

    private FragmentUtil() {
    }

    public static void add(FragmentManager manager, Fragment fragment, int containerId) {
        add(manager, Collections.singletonList(fragment), containerId, 0, true);
    }

    /**
     * 把 fragments 都加到 containerId，只显示 showIndex 那个，其余隐藏
     *
     * @param isAllowingStateLoss 是否允许状态丢失提交（commitAllowingStateLoss）
     */
    public static void add(FragmentManager manager, List<? extends Fragment> fragments, int containerId, int showIndex, boolean isAllowingStateLoss) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (!fragment.isAdded()) {
                // Fragments already added are not added again but are still shown or hidden; the
                // tag is the class name plus the list index, e.g. class com.x.A at index 2 gets
                // "com.x.A2".
                transaction.add(containerId, fragment, fragment.getClass().getName() + i);
            }
            // A showIndex outside the list hides every fragment.
            if (i == showIndex) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        if (isAllowingStateLoss) {
            // commitAllowingStateLoss does not throw after the state has been saved, but the
            // change may be lost if the state is restored; commit throws in that case.
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
