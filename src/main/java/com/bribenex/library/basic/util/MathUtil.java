/*
 * Performs decimal arithmetic on mixed inputs by passing every argument through
 * converterToBigDecimal and folding the values left to right in calculate. All the add, subtract,
 * multiply, divide and remainder overloads delegate to calculate, each with its CalType and either
 * HALF_UP or a given RoundingMode. The formatting and yuan/fen helpers reuse the same conversion.
 * plain normalizes results so trailing zeros are dropped without switching to exponent notation.
 * The class keeps no mutable state.
 */
package com.bribenex.library.basic.util;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 金额、数量运算（BigDecimal）。
 * 参数可为数字、数字字符串或 BigDecimal，null 与空串按 0 计；数字先转成字符串再构造，避免 double 的二进制误差。
 * scale 为保留的小数位数，小于 0 表示不做舍入；未指定舍入方式时为四舍五入（HALF_UP）。
 */
public final class MathUtil {

    /**
     * Factor used by toFen to multiply and by toYuan to divide.
     */
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    public enum CalType {
        ADD, SUBTRACT, MULTIPLY, DIVIDE, REMAINDER
    }

    private MathUtil() {
    }

    /**
     * 从左到右依次运算，最后按 scale 舍入。除法在 scale >= 0 时每步都按 scale 舍入，scale < 0 时按 34 位有效数字计算
     */
    public static BigDecimal calculate(CalType type, RoundingMode mode, int scale, Object... values) {
        // Stays null until the first value arrives, so the first operand becomes the starting
        // value instead of being combined with an identity; for example SUBTRACT over 10, 3, 2
        // gives 10 - 3 - 2 = 5.
        BigDecimal result = null;
        for (Object value : values) {
            BigDecimal num = converterToBigDecimal(value);
            if (result == null) {
                result = num;
                continue;
            }
            switch (type) {
                case ADD:
                    result = result.add(num);
                    break;
                case SUBTRACT:
                    result = result.subtract(num);
                    break;
                case MULTIPLY:
                    result = result.multiply(num);
                    break;
                case DIVIDE:
                    // 除数为0时结果为0（如空表的进度）
                    if (num.signum() == 0) {
                        result = BigDecimal.ZERO;
                        break;
                    }
                    // With scale >= 0 every quotient is rounded at once, which can differ from
                    // exact division: scale 0 over 10, 4, 2 gives 10/4 = 2.5 -> 3, then 3/2 = 1.5
                    // -> 2, while the exact 1.25 would round to 1. DECIMAL128 keeps a
                    // non-terminating quotient such as 1/3 from throwing ArithmeticException.
                    result = scale < 0 ? result.divide(num, MathContext.DECIMAL128) : result.divide(num, scale, mode);
                    break;
                // REMAINDER lands here; the sign follows the dividend, and unlike DIVIDE a zero
                // divisor is not special-cased, so BigDecimal.remainder throws
                // ArithmeticException.
                default:
                    result = result.remainder(num);
                    break;
            }
        }
        // Reached when no values are passed, giving zero.
        if (result == null) {
            result = BigDecimal.ZERO;
        }
        // setScale also pads, so ADD with scale 2 over 1 and 1.5 returns 2.50.
        return scale < 0 ? result : result.setScale(scale, mode);
    }

    public static BigDecimal add(int scale, Object... values) {
        return calculate(CalType.ADD, RoundingMode.HALF_UP, scale, values);
    }

    public static BigDecimal add(int scale, RoundingMode mode, Object... values) {
        return calculate(CalType.ADD, mode, scale, values);
    }

    /**
     * 相加，不舍入
     */
    public static BigDecimal addNoScale(Object... values) {
        return calculate(CalType.ADD, RoundingMode.HALF_UP, -1, values);
    }

    public static BigDecimal subtract(int scale, Object... values) {
        return calculate(CalType.SUBTRACT, RoundingMode.HALF_UP, scale, values);
    }

    public static BigDecimal subtract(int scale, RoundingMode mode, Object... values) {
        return calculate(CalType.SUBTRACT, mode, scale, values);
    }

    public static BigDecimal multiply(int scale, Object... values) {
        return calculate(CalType.MULTIPLY, RoundingMode.HALF_UP, scale, values);
    }

    public static BigDecimal multiply(int scale, RoundingMode mode, Object... values) {
        return calculate(CalType.MULTIPLY, mode, scale, values);
    }

    /**
     * 除数为 0 时结果为 0
     */
    public static BigDecimal divide(int scale, Object... values) {
        return calculate(CalType.DIVIDE, RoundingMode.HALF_UP, scale, values);
    }

    public static BigDecimal divide(int scale, RoundingMode mode, Object... values) {
        return calculate(CalType.DIVIDE, mode, scale, values);
    }

    public static BigDecimal remainder(int scale, Object... values) {
        return calculate(CalType.REMAINDER, RoundingMode.HALF_UP, scale, values);
    }

    public static BigDecimal scaleNum(int scale, Object value) {
        return scaleNum(scale, RoundingMode.HALF_UP, value);
    }

    public static BigDecimal scaleNum(int scale, RoundingMode mode, Object value) {
        BigDecimal num = converterToBigDecimal(value);
        // For example scaleNum(1, "2.45") gives 2.5 under HALF_UP; scale -1 returns the converted
        // value untouched.
        return scale < 0 ? num : num.setScale(scale, mode);
    }

    /**
     * null、空串为 0；非数字的字符串抛出 NumberFormatException
     */
    public static BigDecimal converterToBigDecimal(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        // A BigDecimal argument is returned as the same instance, not copied.
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof BigInteger) {
            return new BigDecimal((BigInteger) value);
        }
        String str = value.toString().trim();
        // Text is trimmed before parsing, so " 12.5 " parses; text BigDecimal cannot parse, such
        // as "abc", throws NumberFormatException.
        return str.isEmpty() ? BigDecimal.ZERO : new BigDecimal(str);
    }

    /**
     * 金额显示：两位小数，四舍五入，如 12.5 -> "12.50"
     */
    public static String formatNum(Object value) {
        return formatNum("0.00", value);
    }

    /**
     * 按 DecimalFormat 格式显示，四舍五入，如 ("0.000", 1.5) -> "1.500"
     */
    public static String formatNum(String pattern, Object value) {
        // US symbols pin the decimal separator to '.' whatever the device locale is.
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        // 先按位数舍入，避免 -0.001 显示成 "-0.00"
        return format.format(converterToBigDecimal(value).setScale(format.getMaximumFractionDigits(), RoundingMode.HALF_UP));
    }

    /**
     * 去掉小数末尾的 0，如 2.50 -> "2.5"，3.0 -> "3"；null 与空串返回 ""
     */
    public static String replaceEndZero(Object value) {
        // The raw text is checked before conversion, so blank input returns "" instead of "0".
        if (value == null || value.toString().trim().isEmpty()) {
            return "";
        }
        return plain(converterToBigDecimal(value)).toPlainString();
    }

    /**
     * 元转分，不舍入：12.34 -> 1234，12.345 -> 1234.5（带小数的结果由调用方处理）
     */
    public static BigDecimal toFen(Object yuan) {
        // For example 12.30 * 100 = 1230.00, which plain turns into 1230.
        return plain(converterToBigDecimal(yuan).multiply(HUNDRED));
    }

    /**
     * 分转元，按 scale 位四舍五入：1234 -> 12.34
     */
    public static BigDecimal toYuan(Object fen, int scale) {
        // Delegates to divide, so a scale below 0 divides at DECIMAL128 precision without final
        // rounding, and scale 0 turns 1234 into 12.
        return divide(scale, fen, HUNDRED);
    }

    /**
     * 去掉末尾的 0，且不出现科学计数法（1000 不变成 1E+3）
     */
    private static BigDecimal plain(BigDecimal num) {
        BigDecimal result = num.stripTrailingZeros();
        // stripTrailingZeros turns 1000 into 1E+3 with scale -3; setScale(0) only raises the
        // scale, so it needs no rounding and gives back 1000.
        return result.scale() < 0 ? result.setScale(0) : result;
    }
}
