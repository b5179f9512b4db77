/*
 * Static JSON helpers over fastjson that accept either JSON text or an arbitrary object; an object
 * is first serialized and then parsed, so a Map or a JSONObject can be turned into a bean.
 */
package com.bribenex.library.http.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * JSON转换（fastjson）。入参可以是JSON文本，也可以是对象（先转JSON再转为目标类型）
 */
public final class JsonConverter {

    private JsonConverter() {
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T toObject(Object json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        // Null input gives null; malformed text is not caught here, so the parse exception reaches
        // the caller.
        return JSON.parseObject(json instanceof String ? (String) json : toJson(json), clazz);
    }

    public static <T> List<T> toObjectList(Object json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        return JSON.parseArray(json instanceof String ? (String) json : toJson(json), clazz);
    }

    /**
     * @return 不是JSON对象时返回null
     */
    public static JSONObject toJSONObject(Object json) {
        Object value = toJSON(json);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    /**
     * @return 不是JSON数组时返回null
     */
    public static JSONArray toJSONArray(Object json) {
        Object value = toJSON(json);
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    /**
     * Text that fails to parse becomes null instead of throwing, which makes toJSONObject and
     * toJSONArray return null; objects go through JSON.toJSON, so for example a bean becomes a
     * JSONObject and a List becomes a JSONArray.
     */
    private static Object toJSON(Object json) {
        if (json instanceof String) {
            try {
                return JSON.parse((String) json);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return JSON.toJSON(json);
    }
}
