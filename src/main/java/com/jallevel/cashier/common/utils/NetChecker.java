/*
 * Tracks internet connectivity for the whole app and notifies listeners on the UI thread. The
 * first addListener registers one default-network callback, whose onAvailable and onLost both run
 * notifyState. notifyState rechecks the state, drops repeats by comparing with lastState, and
 * posts the new value to every listener. release unregisters the callback and resets all state, so
 * a later addListener starts over.
 */
package com.jallevel.cashier.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

import com.bribenex.library.context.AppContext;
import com.bribenex.library.context.UIThread;
import com.bribenex.library.http.util.NetUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络状态检测：按系统当前网络判断能否访问互联网，网络变化时在主线程通知监听
 */
public class NetChecker {
    private static final NetChecker INSTANCE = new NetChecker();

    /**
     * A copy-on-write list lets the UI-thread loop in notifyState run while other threads add or
     * remove listeners.
     */
    private final List<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * A null value means no change has been reported through the callback since start or release.
     */
    private Boolean lastState;

    public static NetChecker get() {
        return INSTANCE;
    }

    private ConnectivityManager getManager() {
        return (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * 当前是否连接网络
     */
    public boolean isConnectedInternet() {
        return NetUtil.isConnected();
    }

    /**
     * 添加监听，添加后立即通知一次当前状态
     */
    public synchronized void addListener(NetworkStateListener listener) {
        // The same listener is never added twice. Null is ignored.
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        register();
        boolean state = isConnectedInternet();
        // The state is read before posting, so the new listener gets the value from the moment it
        // was added. lastState is not updated here.
        UIThread.runOnUiThread(() -> listener.onNetworkState(state));
    }

    public synchronized void removeListener(NetworkStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * 注销系统网络回调并清空监听
     */
    public synchronized void release() {
        listeners.clear();
        if (networkCallback != null) {
            try {
                // Unregistering a callback that the system no longer holds throws. The exception
                // is caught so that the clearing below still runs.
                getManager().unregisterNetworkCallback(networkCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
            networkCallback = null;
        }
        lastState = null;
    }

    private void register() {
        // Only one system callback is kept, no matter how many listeners exist.
        if (networkCallback != null) return;
        ConnectivityManager manager = getManager();
        // If the service is missing, networkCallback stays null, so the next addListener tries to
        // register again.
        if (manager == null) return;
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                notifyState();
            }

            @Override
            public void onLost(@NonNull Network network) {
                notifyState();
            }
        };
        // The callback follows the system's default network, so switching from Wi-Fi to mobile
        // data also runs notifyState.
        manager.registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * 状态有变化时通知
     */
    private void notifyState() {
        // The check runs outside the lock. Only the compare-and-set of lastState is guarded, so
        // concurrent callbacks cannot both report the same value.
        boolean state = isConnectedInternet();
        synchronized (this) {
            // The first event after start or release always notifies. After that, a value equal to
            // the last one, such as true then true, is dropped.
            if (lastState != null && lastState == state) return;
            lastState = state;
        }
        UIThread.runOnUiThread(() -> {
            for (NetworkStateListener listener : listeners) {
                listener.onNetworkState(state);
            }
        });
    }

    public interface NetworkStateListener {
        void onNetworkState(boolean isConnected);
    }
}
