/*
 * Stores and reads key-value pairs in one private SharedPreferences file named by the static
 * fileName. The file is looked up through AppContext on every call, so changing the name redirects
 * all later reads and writes. put picks the typed editor method from the value's runtime class and
 * writes with apply.
 */
package com.bribenex.library.basic.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribenex.library.context.AppContext;

/**
 * SharedPreferences 读写；文件名默认为 "sp_util"，可在首次读写前用 setSharedPreferencesFileName 指定
 */
public final class SPUtil {

    /**
     * Changing the name does not move existing entries; keys written earlier stay in the old file.
     */
    private static String fileName = "sp_util";

    private SPUtil() {
    }

    public static void setSharedPreferencesFileName(String name) {
        fileName = name;
    }

    /**
     * 支持 String、Integer、Long、Float、Boolean，其它类型按 toString 保存
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSP().edit();
        // Double, Short and other types fall through to the string branch, so a Double 1.5 is
        // stored as "1.5" and must be read with getString; reading a key with a getter of a
        // different stored type throws ClassCastException.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // SharedPreferences treats a null string value as a removal of the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so reads
        // in the same process see the new value immediately.
        editor.apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return getSP().getString(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getSP().getBoolean(key, defaultValue);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return getSP().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getSP().getLong(key, defaultValue);
    }

    public static void remove(String key) {
        getSP().edit().remove(key).apply();
    }

    private static SharedPreferences getSP() {
        return AppContext.get().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
