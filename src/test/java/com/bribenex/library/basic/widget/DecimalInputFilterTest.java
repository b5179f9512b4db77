/*
 * Tests DecimalInputFilter as an Android InputFilter for amounts. type() appends the input to the
 * end of the current text and applies the filter's result, where null means the input is accepted
 * as is. The cases cover limits on integer and decimal digits, a leading dot becoming 0., no digit
 * after a lone leading 0, and no dot when decimals are 0.
 */
package com.bribenex.library.basic.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecimalInputFilterTest {

    // 在 current 末尾输入 input 后的文字
    private static String type(DecimalInputFilter filter, String current, String input) {
        SpannableStringBuilder dest = new SpannableStringBuilder(current);
        CharSequence out = filter.filter(input, 0, input.length(), dest, dest.length(), dest.length());
        // Null from filter keeps the input unchanged; an empty result drops it.
        return current + (out == null ? input : out);
    }

    @Test
    public void limitsIntegerAndDecimalDigits() {
        // 7 integer digits and 2 decimals, so 1234567 refuses an eighth digit and 12.34 a third
        // decimal.
        DecimalInputFilter filter = new DecimalInputFilter(7, 2);
        assertEquals("12.34", type(filter, "12.3", "4"));
        assertEquals("12.34", type(filter, "12.34", "5"));
        assertEquals("1234567", type(filter, "1234567", "8"));
        // A second dot is refused.
        assertEquals("1.2", type(filter, "1.2", "."));
        assertEquals("12", type(filter, "12", "a"));
    }

    @Test
    public void leadingDotAndZero() {
        DecimalInputFilter filter = new DecimalInputFilter(2);
        // A leading dot is turned into 0. rather than refused.
        assertEquals("0.", type(filter, "", "."));
        assertEquals("0", type(filter, "0", "5"));
        // With one argument, nine integer digits are still accepted.
        assertEquals("123456789", type(filter, "12345678", "9"));
        // 不允许小数时不能输入小数点
        assertEquals("", type(new DecimalInputFilter(30, 0), "", "."));
    }
}
