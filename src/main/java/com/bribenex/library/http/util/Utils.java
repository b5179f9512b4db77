/*
 * Static checks used around HTTP calls. One set classifies a failure as a timeout by walking its
 * cause chain. Another tells whether text parses with fastjson as a JSON object or array. The last
 * decides whether a class should be written as JSON rather than as a plain value.
 */
package com.bribenex.library.http.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.Date;

public final class Utils {

    private Utils() {
    }

    /**
     * 异常或其cause链中有超时（连接、读写或整体超时）
     */
    public static boolean isTimeout(Throwable e) {
        // Checks the exception itself first and then each cause in turn. An InterruptedIOException
        // counts only when its message is exactly "timeout".
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof SocketTimeoutException
                    || (t instanceof InterruptedIOException && "timeout".equals(t.getMessage()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 请求已发出、等待响应时的读写超时（连接超时不算，此时请求未发出）
     */
    public static boolean isSocketIOTimeout(Throwable e) {
        // Stops at the first SocketTimeoutException in the chain, and that exception's message
        // decides the answer. "connect timed out" gives false, while "Read timed out" gives true.
        // A null message becomes "null" through String.valueOf, so it counts as a read or write
        // timeout.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof SocketTimeoutException) {
                String msg = String.valueOf(t.getMessage()).toLowerCase();
                return !msg.contains("connect");
            }
        }
        return false;
    }

    /**
     * 是否为JSON对象或数组文本
     */
    public static boolean isJson(String text) {
        try {
            // A parse error is caught and means false. Plain values that parse, such as "123" or
            // "true", are neither objects nor arrays, so they also give false.
            Object json = JSON.parse(text);
            return json instanceof JSONObject || json instanceof JSONArray;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * 是否为需转成JSON输出的对象类型（非基本类型、文本、数字、日期、枚举）
     */
    public static boolean isEntity(Class<?> clazz) {
        // Primitives, boxed numbers, booleans, chars, text, dates and enums count as scalar
        // values. Any other class counts as an entity, including arrays and collections.
        return !(clazz.isPrimitive() || CharSequence.class.isAssignableFrom(clazz)
                || Number.class.isAssignableFrom(clazz) || Boolean.class == clazz
                || Character.class == clazz || Date.class.isAssignableFrom(clazz) || clazz.isEnum());
    }
}
