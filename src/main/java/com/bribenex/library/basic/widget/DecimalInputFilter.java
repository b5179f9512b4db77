/*
 * An InputFilter that builds the text an edit would produce and accepts it only if it matches the
 * compiled pattern of digits with an optional decimal part, with no leading zero before another
 * digit. Returning null keeps the edit, "" rejects it, and any other string replaces it. That
 * replacement is how a "." typed at the start becomes "0.".
 */
package com.bribenex.library.basic.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 数字输入过滤：只能输入数字和一个小数点，限制整数位数和小数位数，不能有多余的前导 0；
 * 首位输入小数点时补成 "0."
 */
public class DecimalInputFilter implements InputFilter {

    private final Pattern pattern;

    /**
     * 整数位数不限
     *
     * @param decimalLength 小数位数，0 表示不能输入小数
     */
    public DecimalInputFilter(int decimalLength) {
        this(Integer.MAX_VALUE, decimalLength);
    }

    /**
     * @param integerLength 整数位数
     * @param decimalLength 小数位数，0 表示不能输入小数
     */
    public DecimalInputFilter(int integerLength, int decimalLength) {
        // For (5, 2) this compiles \d{0,5}(\.\d{0,2})?, so "12345.67" passes while "123456" and
        // "1.234" fail.
        String integer = integerLength == Integer.MAX_VALUE ? "\\d*" : "\\d{0," + integerLength + "}";
        String decimal = decimalLength > 0 ? "(\\.\\d{0," + decimalLength + "})?" : "";
        this.pattern = Pattern.compile(integer + decimal);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        // Splices the typed text into the old content between dstart and dend to get the text the
        // edit would produce.
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        // Applies only when "." is typed at position 0; with decimalLength 0 the pattern still
        // rejects the resulting "0.".
        if (result.startsWith(".") && ".".equals(input) && dstart == 0) {
            input = "0.";
            result = "0" + result;
        }
        // 删除总是允许；多余的前导 0（如 "01"）不允许
        if (input.isEmpty() || (pattern.matcher(result).matches() && !(result.length() > 1 && result.charAt(0) == '0' && result.charAt(1) != '.'))) {
            // null keeps the source as typed; when the input was rewritten to "0.", that string is
            // returned instead.
            return input.equals(source.subSequence(start, end).toString()) ? null : input;
        }
        return "";
    }
}
