/*
 * Wraps Android Log at four levels under the fixed tag in defaultTag; each call prints only when
 * isPrint is true and the message is non-null, so null messages are dropped.
 */
package com.bribenex.library.bluetooth.core.utils;

import android.util.Log;

/**
 * 日志工具，用户控制是否在Logcat中打印日志
 */

public final class BleLog {

    /**
     * Static and mutable: setting it to false silences every method here for all callers.
     */
    public static boolean isPrint = true;
    private static final String defaultTag = "FastBle";

    public static void d(String message) {
        if (isPrint && message != null) {
            Log.d(defaultTag, message);
        }
    }

    public static void i(String message) {
        if (isPrint && message != null) {
            Log.i(defaultTag, message);
        }
    }

    public static void w(String message) {
        if (isPrint && message != null) {
            Log.w(defaultTag, message);
        }
    }

    public static void e(String message) {
        if (isPrint && message != null) {
            Log.e(defaultTag, message);
        }
    }
}
