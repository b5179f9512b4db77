/*
 * Validates whole strings with Pattern.matches, which compiles the expression on every call. The
 * fixed checks for digits, letters, mobile numbers and URLs all reuse isMatch. replaceWithStar
 * masks the middle of a string by rules chosen from its length.
 */
package com.bribenex.library.basic.util;

import java.util.regex.Pattern;

/**
 * 正则校验；null 一律不匹配
 */
public final class RegexUtil {

    private static final String MOBILE = "^1[3-9]\\d{9}$";
    /**
     * The host is any dot-separated run of word characters and hyphens, so a bare word such as
     * "localhost" matches, and the port only needs 1 to 5 digits, with no range check.
     */
    private static final String URL = "^(https?://)?[\\w-]+(\\.[\\w-]+)*(:\\d{1,5})?(/\\S*)?$";

    private RegexUtil() {
    }

    /**
     * 整串匹配
     */
    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }

    /**
     * 仅由数字组成
     */
    public static boolean isNumeric(CharSequence input) {
        // The + needs at least one digit, so an empty string is not numeric.
        return isMatch("\\d+", input);
    }

    /**
     * 仅由英文字母组成
     */
    public static boolean isSpell(CharSequence input) {
        return isMatch("[a-zA-Z]+", input);
    }

    /**
     * 中国大陆 11 位手机号
     */
    public static boolean isMobileNo(CharSequence input) {
        return isMatch(MOBILE, input);
    }

    /**
     * http/https 地址，协议可省略，如 "http://127.0.0.1:8080"、"www.example.com/api"
     */
    public static boolean isURL(CharSequence input) {
        return isMatch(URL, input);
    }

    /**
     * 脱敏：7 位及以上保留前 3 后 4 位（手机号 138****5678），3~6 位保留首尾，2 位保留首位，其余用 * 代替；1 位及空值原样返回
     */
    public static String replaceWithStar(String str) {
        if (str == null || str.length() < 2) {
            return str;
        }
        int length = str.length();
        // Traces: length 11 keeps 3 and 4 with 4 stars between; "abcde" becomes "a***e"; "ab" gets
        // head 1 and tail 0 and becomes "a*".
        int head = length >= 7 ? 3 : 1;
        int tail = length >= 7 ? 4 : (length >= 3 ? 1 : 0);
        StringBuilder builder = new StringBuilder(str.substring(0, head));
        for (int i = head; i < length - tail; i++) {
            builder.append('*');
        }
        return builder.append(str.substring(length - tail)).toString();
    }
}
