/*
 * Provides string format checks, SQL literal formatting and fastjson conversions. Its static
 * initializer changes fastjson's process-wide settings when the class is first initialized, so
 * other serialization sees those settings only after this class has been used. The four parsing
 * helpers take a String as JSON text; any other input is serialized with toJson and parsed back,
 * and any exception becomes a null result.
 */
package com.bribenex.room.operator.api.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.NumberCodec;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.util.TypeUtils;
import com.bribenex.room.operator.api.Property;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class Utils {

    static {
        TypeUtils.compatibleWithJavaBean = true;
        // Circular reference detection is off for writing and reading, so an object reached twice
        // is written in full each time rather than as a reference marker.
        JSON.DEFAULT_GENERATE_FEATURE |= SerializerFeature.DisableCircularReferenceDetect.mask;
        JSON.DEFAULT_PARSER_FEATURE |= Feature.DisableCircularReferenceDetect.mask;
        // Up to sixteen optional fraction digits with root-locale symbols print doubles in plain
        // notation with a dot, e.g. 1.0E-5 as 0.00001 and 2.0 as 2.
        DecimalFormat decimalFormat = new DecimalFormat("#.################", DecimalFormatSymbols.getInstance(Locale.ROOT)) {
            // Synchronized because DecimalFormat is not thread-safe and this one instance is
            // shared by every serialization that goes through the global config.
            @Override
            public synchronized StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
                return super.format(number, result, fieldPosition);
            }
        };
        decimalFormat.setGroupingUsed(false);
        SerializeConfig.getGlobalInstance().put(Double.class, new NumberCodec(decimalFormat));
        SerializeConfig.getGlobalInstance().put(Float.class, new NumberCodec(decimalFormat));
    }

    private Utils() {

    }

    /**
     * Optional minus followed by digits: "-007" and "42" match, "+5" and "1.0" do not; null or
     * empty gives false.
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) return false;
        Pattern pattern = Pattern.compile("[0-9]+|-[0-9]+");
        return pattern.matcher(str).matches();
    }

    /**
     * Digits, digits-dot-digits, a negative integer without a leading zero, or a negative decimal:
     * "05", "3.14", "-7" and "-0.5" match, while "-05", "1." and ".5" do not.
     */
    public static boolean isDecimals(String str) {
        if (TextUtils.isEmpty(str)) return false;
        Pattern pattern = Pattern.compile("[0-9]\\d*|[0-9]\\d*\\.[0-9]\\d*|-[1-9]\\d*|-([0-9]\\d*\\.[0-9]\\d*)");
        return pattern.matcher(str).matches();
    }

    /**
     * When no class check passes it falls back to isDecimals on toString, so the string "12.5"
     * also counts as numeric.
     */
    public static boolean isNum(Object v) {
        if (v == null) return false;
        return v.getClass().isAssignableFrom(short.class)
                || v.getClass().isAssignableFrom(Short.class)
                || v.getClass().isAssignableFrom(int.class)
                || v.getClass().isAssignableFrom(Integer.class)
                || v.getClass().isAssignableFrom(long.class)
                || v.getClass().isAssignableFrom(Long.class)
                || v.getClass().isAssignableFrom(float.class)
                || v.getClass().isAssignableFrom(Float.class)
                || v.getClass().isAssignableFrom(double.class)
                || v.getClass().isAssignableFrom(Double.class) || isDecimals(v.toString());
    }

    /**
     * A Property becomes its tableName, a dot and its toString; a CharSequence is quoted after all
     * single quotes inside it are removed (O'Neil gives 'ONeil'); anything else, null included, is
     * returned unchanged.
     */
    public static Object getSqlValue(Object object) {
        if (object instanceof Property) {
            Property property = (Property) object;
            return String.format("%s.%s", property.tableName, property);
        } else if (object instanceof CharSequence)  return String.format("'%s'", object.toString().replace("'", ""));
        return object;
    }

    /**
     * Only the first and last characters after trimming are checked, so "{x}" passes without its
     * content being parsed.
     */
    public static boolean isJson(String str) {
        if (TextUtils.isEmpty(str)) return false;
        str = str.trim();
        return (str.startsWith("{") && str.endsWith("}")) || (str.startsWith("[") && str.endsWith("]"));
    }

    public static boolean isListJson(String str) {
        if (TextUtils.isEmpty(str)) return false;
        str = str.trim();
        return (str.startsWith("[") && str.endsWith("]"));
    }

    public static boolean isObjectJson(String str) {
        if (TextUtils.isEmpty(str)) return false;
        str = str.trim();
        return (str.startsWith("{") && str.endsWith("}"));
    }

    /**
     * Unlike getOrDefault, the empty string also falls back to def.
     */
    public static String getStrDefault(String str, String def) {
        if (TextUtils.isEmpty(str)) return def;
        return str;
    }

    public static String toJson(Object obj) {
        return JSON.toJSONString(obj);
    }

    public static <T> T toObject(Object obj, Class<T> clazz) {
        try {
            if (obj instanceof String) return JSON.parseObject(obj.toString(), clazz);
            return JSON.parseObject(Utils.toJson(obj), clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> toObjectList(Object obj, Class<T> clazz) {
        try {
            if (obj instanceof String) return JSON.parseArray(obj.toString(), clazz);
            return JSON.parseArray(Utils.toJson(obj), clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject toJSONObject(Object value) {
        try {
            if (value instanceof String) return JSON.parseObject(value.toString());
            return JSON.parseObject(Utils.toJson(value));
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONArray toJSONArray(Object value) {
        try {
            if (value instanceof String) return JSONArray.parseArray(value.toString());
            return JSONArray.parseArray(Utils.toJson(value));
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T getOrDefault(T value, T def) {
        if (null == value) return def;
        return value;
    }
}
