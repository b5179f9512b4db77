/*
 * Runs work on the Android main thread through one Handler bound to the main Looper, created when
 * the class loads.
 */
package com.bribenex.library.context;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程工具：在主线程执行任务
 */
public final class UIThread {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UIThread() {
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 已在主线程时直接执行，否则投递到主线程
     */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the task runs synchronously, before this method returns; on any other
        // thread it is queued and runs later.
        if (isMainThread()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(long delayMillis, Runnable runnable) {
        // Always queued, even when called on the main thread.
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
