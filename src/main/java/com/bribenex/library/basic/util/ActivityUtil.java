/*
 * Tracks live activities through lifecycle callbacks registered on the application in the static
 * initializer, so only activities created after this class is first loaded are recorded. The
 * shared list is guarded by synchronizing on the list itself, both in the callbacks and in the two
 * public methods. isActivityExistsInStack looks for an exact class match that is not finishing,
 * and exitApp finishes a snapshot of the list and can then kill the process.
 */
package com.bribenex.library.basic.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.NonNull;

import com.bribenex.library.context.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈：首次使用时在 Application 上登记生命周期回调，记录此后创建、尚未销毁的 Activity
 */
public final class ActivityUtil {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    static {
        // Requires AppContext to return the application when the class loads; only the created and
        // destroyed callbacks change the list.
        AppContext.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                synchronized (ACTIVITIES) {
                    ACTIVITIES.add(activity);
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                synchronized (ACTIVITIES) {
                    ACTIVITIES.remove(activity);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
    }

    private ActivityUtil() {
    }

    /**
     * 栈中是否有该类的 Activity（未 finish）
     */
    public static boolean isActivityExistsInStack(Class<? extends Activity> clazz) {
        synchronized (ACTIVITIES) {
            for (Activity activity : ACTIVITIES) {
                // Compares exact classes, so a subclass of clazz does not match; an activity that
                // is finishing stays in the list until destroyed but is not counted.
                if (activity.getClass() == clazz && !activity.isFinishing()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 关闭所有 Activity，isKillProcess 为 true 时随后结束进程
     */
    public static void exitApp(boolean isKillProcess) {
        List<Activity> activities;
        synchronized (ACTIVITIES) {
            // The list is copied under the lock and finished outside it, so callbacks that remove
            // entries never change the list being iterated and the lock is not held while
            // activities finish.
            activities = new ArrayList<>(ACTIVITIES);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
        if (isKillProcess) {
            // The process is killed right after finish is requested, without waiting for the
            // activities to be destroyed.
            Process.killProcess(Process.myPid());
        }
    }
}
