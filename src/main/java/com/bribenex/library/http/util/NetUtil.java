/*
 * Answers two network questions for the app: whether the active network is connected, read through
 * the connectivity service of the shared app context, and which non-loopback address the device
 * holds in a chosen family, found by walking the interfaces that are up. Both methods are static
 * and keep no state.
 */
package com.bribenex.library.http.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bribenex.library.context.AppContext;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public final class NetUtil {

    private NetUtil() {
    }

    /**
     * 当前是否有已连接的网络
     */
    public static boolean isConnected() {
        // A missing connectivity service is treated like having no active network, so the check
        // returns false instead of failing.
        ConnectivityManager manager = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 本机第一个非回环地址
     *
     * @param useIPv4 true取IPv4，false取IPv6
     * @return 没有时返回空字符串
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            // Interfaces and addresses are taken in the order the platform lists them, so with
            // several interfaces up the first match wins. Any exception during the walk is
            // printed, and the method then falls through to the empty string.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address) == useIPv4) {
                        String ip = address.getHostAddress();
                        // IPv6 link-local addresses carry a zone suffix after '%'. For example,
                        // fe80::1%wlan0 is cut to fe80::1. IPv4 text has no suffix and is returned
                        // whole.
                        int zone = ip.indexOf('%');
                        return zone < 0 ? ip : ip.substring(0, zone);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
