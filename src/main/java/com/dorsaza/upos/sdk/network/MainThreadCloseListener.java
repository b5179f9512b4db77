/*
 * Wraps another OnCloseNetworkListener so that each close result, whatever thread reports it, is
 * posted to the main looper and delivered to the wrapped listener there, after onCloseResult has
 * already returned.
 */
package com.dorsaza.upos.sdk.network;

import android.os.Handler;
import android.os.Looper;

public class MainThreadCloseListener implements OnCloseNetworkListener{
    private OnCloseNetworkListener listener;
    private Handler mainHandler;

    public MainThreadCloseListener(OnCloseNetworkListener listener){
        this.listener = listener;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCloseResult(final int result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onCloseResult(result);
            }
        });
    }
}
