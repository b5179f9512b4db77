/*
 * Wraps a status listener so that a status reported on any thread is delivered to it on the
 * Android main thread.
 */
package com.dorsaza.upos.sdk.system;

import android.os.Handler;
import android.os.Looper;

/**
 * 服务登录状态回调：转到主线程交给调用者的监听
 */
public class ServiceStatusCallback implements OnServiceStatusListener {

    private final OnServiceStatusListener listener;
    /**
     * Bound to the main Looper when this object is built, so posted Runnables run on the UI thread
     * whatever thread calls in; onStatus returns before the listener runs.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ServiceStatusCallback(OnServiceStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStatus(final int status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStatus(status);
            }
        });
    }
}
