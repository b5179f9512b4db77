/*
 * Null-tolerant string helpers for checks, comparisons, case changes, substrings, padding,
 * abbreviation, joining and splitting. Null input usually gives null, false, zero or an empty
 * result instead of throwing. Joining and value comparison render each element through
 * ObjectUtil.toString. split delegates to splits after quoting the separator, so the separator
 * matches as literal text rather than as a regex.
 */
package com.bribenex.library.basic.util;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * 字符串工具，均可传 null
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    public static boolean isNotBlank(CharSequence cs) {
        // Blank means null or made only of characters that trim removes (code points up to space),
        // so "  \t" counts as blank.
        return cs != null && cs.toString().trim().length() > 0;
    }

    public static int length(CharSequence cs) {
        return cs == null ? 0 : cs.length();
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        // Compares by toString, so a String and a StringBuilder with the same characters are
        // equal; two nulls are equal, one null is not.
        return Objects.equals(a == null ? null : a.toString(), b == null ? null : b.toString());
    }

    /**
     * 按字符串值比较，null 与 "" 视为相等
     */
    public static boolean equalsValue(Object a, Object b) {
        return ObjectUtil.toString(a).equals(ObjectUtil.toString(b));
    }

    public static boolean contains(CharSequence str, CharSequence search) {
        return str != null && search != null && str.toString().contains(search);
    }

    public static boolean startsWith(CharSequence str, CharSequence prefix) {
        return str != null && prefix != null && str.toString().startsWith(prefix.toString());
    }

    public static <T extends CharSequence> T defaultIfEmpty(T str, T defaultStr) {
        return isEmpty(str) ? defaultStr : str;
    }

    public static <T extends CharSequence> T defaultIfBlank(T str, T defaultStr) {
        return isNotBlank(str) ? str : defaultStr;
    }

    public static String defaultString(String str) {
        return str == null ? "" : str;
    }

    public static String trim(String str) {
        return str == null ? null : str.trim();
    }

    public static String upperCase(String str) {
        return str == null ? null : str.toUpperCase(Locale.ROOT);
    }

    public static String lowerCase(String str) {
        return str == null ? null : str.toLowerCase(Locale.ROOT);
    }

    public static String reverse(String str) {
        return str == null ? null : new StringBuilder(str).reverse().toString();
    }

    public static String substring(String str, int start, int end) {
        if (str == null) {
            return null;
        }
        // Clamps both ends instead of throwing: ("hello", -2, 10) becomes start 0, end 5 and
        // returns "hello"; an inverted range such as (3, 1) returns "".
        end = Math.min(end, str.length());
        start = Math.max(start, 0);
        return start >= end ? "" : str.substring(start, end);
    }

    public static String replace(String text, String search, String replacement) {
        // Text comes back unchanged when there is nothing to search in, nothing to search for, or
        // no replacement; otherwise every literal occurrence is replaced, with no regex.
        return isEmpty(text) || isEmpty(search) || replacement == null ? text : text.replace(search, replacement);
    }

    /**
     * 依次把 searchList[i] 替换为 replacementList[i]
     */
    public static String replaceEach(String text, String[] searchList, String[] replacementList) {
        String result = text;
        // Pairs are applied in order on the running result, so a later search can match text an
        // earlier replacement inserted; extra entries in the longer array are ignored.
        for (int i = 0; i < Math.min(searchList.length, replacementList.length); i++) {
            result = replace(result, searchList[i], replacementList[i]);
        }
        return result;
    }

    public static String leftPad(String str, int size, char padChar) {
        return leftPad(str, size, String.valueOf(padChar));
    }

    /**
     * 左侧补齐到 size 位，如 ("7", 3, "0") -> "007"；已够长的原样返回
     */
    public static String leftPad(String str, int size, String padStr) {
        String s = str == null ? "" : str;
        StringBuilder builder = new StringBuilder();
        // Appends whole copies of padStr, which can overshoot with a multi-character pad: ("7", 4,
        // "ab") builds "abab" here.
        while (builder.length() + s.length() < size) {
            builder.append(padStr);
        }
        // Cuts the pad to exactly size minus the input length; for ("7", 4, "ab") that keeps "aba"
        // and returns "aba7". When str is already long enough the pad is empty.
        builder.setLength(Math.max(0, size - s.length()));
        return builder.append(s).toString();
    }

    /**
     * 超过 maxWidth 时截断并以 "..." 结尾，结果长度为 maxWidth
     */
    public static String abbreviate(String str, int maxWidth) {
        if (str == null || str.length() <= maxWidth) {
            return str;
        }
        // For "abcdefg" with maxWidth 5 this keeps "ab" plus "...", five characters; for maxWidth
        // under 3 the prefix is empty and only "..." is returned.
        return str.substring(0, Math.max(0, maxWidth - 3)) + "...";
    }

    public static String concat(Object... values) {
        StringBuilder builder = new StringBuilder();
        for (Object value : values) {
            builder.append(ObjectUtil.toString(value));
        }
        return builder.toString();
    }

    /**
     * 用分隔符连接，如 ([a, b], ",") -> "a,b"
     */
    public static String concatBySplit(Collection<?> values, String split) {
        StringBuilder builder = new StringBuilder();
        if (values != null) {
            for (Object value : values) {
                // The separator goes before every element except the first, so one element gives
                // no separator and a null or empty collection gives "".
                if (builder.length() > 0) {
                    builder.append(split);
                }
                builder.append(ObjectUtil.toString(value));
            }
        }
        return builder.toString();
    }

    /**
     * 按正则拆分；null 或空串返回空数组
     */
    public static String[] splits(String str, String regex) {
        // String.split drops trailing empty strings, so "a,b,," split on "," yields two elements.
        return isEmpty(str) ? new String[0] : str.split(regex);
    }

    /**
     * 按普通字符串（非正则）拆分；null 或空串返回空数组
     */
    public static String[] split(String str, String separator) {
        // Pattern.quote makes characters such as "." or "|" literal, so split("a.b", ".") gives
        // ["a", "b"] instead of an empty array.
        return splits(str, Pattern.quote(separator));
    }

    public static List<String> splitToList(String str, String regex) {
        // Copies into an ArrayList because Arrays.asList is fixed-size; callers can add to or
        // remove from the result.
        return new ArrayList<>(Arrays.asList(splits(str, regex)));
    }

    public static byte[] getBytes(String str, Charset charset) {
        return str == null ? null : str.getBytes(charset);
    }
}
