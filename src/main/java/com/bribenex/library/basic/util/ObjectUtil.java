/*
 * Handles loosely typed values: isEmpty defines emptiness for strings, collections, maps,
 * SparseArrays and arrays, and the getters fall back to defaults on null or empty input. Every
 * numeric conversion goes through toNumber. toNumber reuses MathUtil.converterToBigDecimal and
 * turns empty or unparsable input into null, so each caller can substitute its default.
 */
package com.bribenex.library.basic.util;

import android.util.SparseArray;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 对象判空、取默认值与类型转换；转换失败时返回默认值，不抛异常
 */
public final class ObjectUtil {

    private ObjectUtil() {
    }

    /**
     * null、空字符串、空集合、空 Map、空数组为空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            // Only length is checked, so a whitespace-only string such as " " counts as non-empty.
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() == 0;
        }
        // Array.getLength also handles primitive arrays; any other non-array object is never
        // empty.
        return obj.getClass().isArray() && Array.getLength(obj) == 0;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * 为 null 时取默认值
     */
    public static <T> T getOrDefault(T value, T defaultValue) {
        return value == null ? defaultValue : value;
    }

    /**
     * 为空（见 isEmpty）时取默认值
     */
    public static <T> T getValueOrDefault(T value, T defaultValue) {
        // For example getValueOrDefault("", "n/a") returns "n/a", while getOrDefault("", "n/a")
        // returns "".
        return isEmpty(value) ? defaultValue : value;
    }

    @SuppressWarnings("unchecked")
    public static <T> T toT(Object obj) {
        // Unchecked cast: a wrong T shows up as a ClassCastException where the caller assigns the
        // result, not here.
        return (T) obj;
    }

    public static <T> T getListFirst(List<T> list) {
        // A null or empty list yields null, and so does a list whose first element is null, with
        // no way to tell the cases apart.
        return isEmpty(list) ? null : list.get(0);
    }

    public static boolean eq(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * null 返回 ""
     */
    public static String toString(Object obj) {
        return toString(obj, "");
    }

    public static String toString(Object obj, String defaultValue) {
        return obj == null ? defaultValue : obj.toString();
    }

    public static double toDouble(Object obj) {
        return toDouble(obj, 0D);
    }

    public static double toDouble(Object obj, double defaultValue) {
        BigDecimal num = toNumber(obj);
        return num == null ? defaultValue : num.doubleValue();
    }

    public static float toFloat(Object obj) {
        BigDecimal num = toNumber(obj);
        return num == null ? 0F : num.floatValue();
    }

    public static int toInt(Object obj) {
        return toInt(obj, 0);
    }

    /**
     * 带小数时舍去小数部分，如 "12.8" -> 12
     */
    public static int toInt(Object obj, int defaultValue) {
        BigDecimal num = toNumber(obj);
        // intValue drops the fraction toward zero, so "-12.8" gives -12, and values beyond the int
        // range keep only their low 32 bits.
        return num == null ? defaultValue : num.intValue();
    }

    public static long toLong(Object obj) {
        BigDecimal num = toNumber(obj);
        // toLong and toFloat have no default overload; empty or unparsable input gives 0.
        return num == null ? 0L : num.longValue();
    }

    /**
     * Boolean 原样返回，字符串 "true"/"false"（不分大小写）解析，其它取默认值
     */
    public static boolean toBoolean(Object obj, boolean defaultValue) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        // Text is trimmed, so " TRUE " parses as true, while "1" or "yes" fall to the default.
        String str = obj == null ? "" : obj.toString().trim();
        if ("true".equalsIgnoreCase(str)) {
            return true;
        }
        if ("false".equalsIgnoreCase(str)) {
            return false;
        }
        return defaultValue;
    }

    /**
     * A Boolean is non-empty but fails to parse as a number, so it converts to null here too.
     */
    private static BigDecimal toNumber(Object obj) {
        if (isEmpty(obj)) {
            return null;
        }
        try {
            return MathUtil.converterToBigDecimal(obj);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
