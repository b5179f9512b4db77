/*
 * String checks: isEmpty is true for null or "" but not for " ", and isDecStr needs the whole
 * string to be ASCII digits, so "12a" and "-1" are false.
 */
package com.dorsaza.upos.sdk.utils.common;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 是否为非空的十进制数字串
     */
    public static boolean isDecStr(String str) {
        return str != null && str.matches("[0-9]+");
    }
}
