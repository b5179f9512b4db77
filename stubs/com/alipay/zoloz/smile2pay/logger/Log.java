// Stand-in for the Alipay face pay SDK's logger (com.alipay.zoloz.smile2pay.logger), which is not
// served. Writes to the Android log under the tag "Zoloz" unless a tag is given.
package com.alipay.zoloz.smile2pay.logger;

public final class Log {

    private static final String TAG = "Zoloz";

    private Log() {
    }

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void i(String msg) {
        android.util.Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void w(String tag, Throwable e) {
        android.util.Log.w(tag, e);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }

    public static void e(Throwable e) {
        android.util.Log.e(TAG, "", e);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void e(String tag, Throwable e) {
        android.util.Log.e(tag, "", e);
    }
}
