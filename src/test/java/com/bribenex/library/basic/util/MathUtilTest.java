/*
 * Tests MathUtil's decimal helpers, where the leading int is the scale, an optional RoundingMode
 * follows (HALF_UP when omitted), and the rest are operands. Operands can be numbers, strings or
 * BigDecimal, with null and empty strings counted as 0. It also covers showing money with two
 * decimals, dropping trailing zeros and converting between yuan and fen.
 */
package com.bribenex.library.basic.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtilTest {

    @Test
    public void sumsAreExactDecimalsNotBinaryDoubles() {
        // As doubles 0.1 + 0.2 is 0.30000000000000004; here the sum is exactly 0.30 at scale 2.
        assertEquals(new BigDecimal("0.30"), MathUtil.add(2, 0.1, 0.2));
        // 抹零：未付 47.53，结算应付 47.5，舍零 0.03
        assertEquals(0.03, MathUtil.subtract(2, RoundingMode.HALF_UP, 47.53, 47.5).doubleValue(), 0);
        // null 与空串按 0 计，字符串与 BigDecimal 可混用
        assertEquals(new BigDecimal("12.5"), MathUtil.addNoScale(null, "12.5", "", BigDecimal.ZERO));
    }

    @Test
    public void scaleRoundsHalfUpUnlessAModeIsGiven() {
        // 退款按一位小数四舍五入
        assertEquals(12.4, MathUtil.scaleNum(1, RoundingMode.HALF_UP, 12.36).doubleValue(), 0);
        // 2.675 rounds half up to 2.68, while DOWN below keeps 2.67.
        assertEquals(new BigDecimal("2.68"), MathUtil.multiply(2, 2.675, 1));
        assertEquals(new BigDecimal("2.67"), MathUtil.multiply(2, RoundingMode.DOWN, 2.675, 1));
        // 满减次数按整数舍去
        assertEquals(3, MathUtil.divide(0, RoundingMode.DOWN, 100, 30).intValue());
        // 不舍入的除法也能除尽不了的数
        assertEquals(33, MathUtil.multiply(0, MathUtil.divide(-1, 1, 3), 100).intValue());
        // 除数为0得0：空表拉取时的进度
        assertEquals(0, MathUtil.divide(2, 1, 0).signum());
    }

    @Test
    public void moneyIsShownWithTwoDecimalsAndCountsWithoutTrailingZeros() {
        assertEquals("12.50", MathUtil.formatNum(12.5));
        // -0.001 rounds to 0.00 with no minus sign.
        assertEquals("0.00", MathUtil.formatNum(-0.001));
        assertEquals("0.00", MathUtil.formatNum(null));
        assertEquals("1.500", MathUtil.formatNum("0.000", 1.5));
        assertEquals("2.5", MathUtil.replaceEndZero(2.50));
        assertEquals("3", MathUtil.replaceEndZero(3.0));
        assertEquals("", MathUtil.replaceEndZero(""));
    }

    @Test
    public void yuanAndFenConvertWithoutRounding() {
        assertEquals(1234, Integer.parseInt(String.valueOf(MathUtil.toFen(12.34))));
        assertEquals("100000", String.valueOf(MathUtil.toFen(1000)));
        // 分以下的金额不舍入，留给调用方处理
        assertEquals("1234.5", String.valueOf(MathUtil.toFen("12.345")));
        // 1234.5 fen is 12.345 yuan, rounded half up to 12.35.
        assertEquals(new BigDecimal("12.35"), MathUtil.toYuan(1234.5, 2));
    }
}
