/*
 * Reads and writes Android system properties by calling the hidden android.os.SystemProperties
 * class through reflection. On every call, each method looks up the class and the matching static
 * method, makes it accessible and invokes it with a null receiver. Any failure is printed and
 * swallowed. The getters then fall back to their default and get(key) to null, while set and
 * addChangeCallback have no effect.
 */
package com.jallevel.cashier.common.readcard.sunmi;

import android.annotation.SuppressLint;

import java.lang.reflect.Method;

/**
 * device property util
 */
public final class SystemPropertiesUtil {

    /**
     * Throwing keeps the class uninstantiable even if the private constructor is reached through
     * reflection.
     */
    private SystemPropertiesUtil() {
        throw new AssertionError();
    }

    /**
     * Returns null when the lookup or the call fails, unlike the two-argument overload, so callers
     * must handle null.
     */
    public static String get(final String key) {
        String name = null;
        try {
            @SuppressLint("PrivateApi") Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getDeclaredMethod("get", String.class);
            method.setAccessible(true);
            name = (String) method.invoke(null, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * If reflection fails this returns def.
     */
    public static String get(final String key, final String def) {
        String name = def;
        try {
            @SuppressLint("PrivateApi") Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getDeclaredMethod("get", String.class, String.class);
            method.setAccessible(true);
            name = (String) method.invoke(null, key, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * If reflection fails this returns def; getLong and getBoolean likewise return def.
     */
    public static int getInt(String key, int def) {
        int value = def;
        try {
            @SuppressLint("PrivateApi") Class<?> clz = Class.forName("android.os.SystemProperties");
            // Integer.TYPE is the primitive int class. It is needed because getDeclaredMethod
            // matches exact parameter types and the target takes int, not Integer; def is boxed on
            // invoke and the result unboxed.
            Method method = clz.getDeclaredMethod("getInt", String.class, Integer.TYPE);
            method.setAccessible(true);
            value = (Integer) method.invoke(null, key, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static long getLong(String key, long def) {
        long value = def;
        try {
            @SuppressLint("PrivateApi") Class<?> clz = Class.forName("android.os.SystemProperties");
            // long.class plays the same role as Integer.TYPE in getInt, matching the primitive
            // long parameter.
            Method method = clz.getDeclaredMethod("getLong", String.class, long.class);
            method.setAccessible(true);
            value = (Long) method.invoke(null, key, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean getBoolean(String key, boolean def) {
        boolean value = def;
        try {
            @SuppressLint("PrivateApi") Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            method.setAccessible(true);
            value = (Boolean) method.invoke(null, key, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * A failed write is only printed, so callers cannot tell whether the property changed.
     */
    public static void set(String key, String val) {
        try {
            @SuppressLint("PrivateApi") Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getDeclaredMethod("set", String.class, String.class);
            method.setAccessible(true);
            method.invoke(null, key, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the Runnable through SystemProperties.addChangeCallback; a failure leaves it
     * unregistered, with only a printed stack trace.
     */
    public static void addChangeCallback(Runnable callback) {
        try {
            @SuppressLint("PrivateApi") Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getDeclaredMethod("addChangeCallback", Runnable.class);
            method.setAccessible(true);
            method.invoke(null, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
