/*
 * Tests payment-code recognition. WeChat codes are exactly 18 digits starting with 10 to 15, and
 * Alipay codes are 16 to 24 digits starting with 25 to 30. Null, letters, wrong lengths and wrong
 * prefixes all fail.
 */
package com.bribenex.library.basic.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PayCodeUtilTest {

    @Test
    public void wechatCodesAre18DigitsFrom10To15() {
        assertTrue(PayCodeUtil.isWechatPayCode("134567890123456789"));
        assertTrue(PayCodeUtil.isWechatPayCode("104567890123456789"));
        // Prefix 16 is just above the WeChat range.
        assertFalse(PayCodeUtil.isWechatPayCode("164567890123456789"));
        assertFalse(PayCodeUtil.isWechatPayCode("13456789012345678"));
        assertFalse(PayCodeUtil.isWechatPayCode("13456789012345678X"));
        assertFalse(PayCodeUtil.isWechatPayCode(null));
    }

    @Test
    public void alipayCodesAre16To24DigitsFrom25To30() {
        assertTrue(PayCodeUtil.isAliPayCode("2812345678901234"));
        assertTrue(PayCodeUtil.isAliPayCode("301234567890123456789012"));
        // 15 and 25 digits fall just outside the 16 to 24 range.
        assertFalse(PayCodeUtil.isAliPayCode("281234567890123"));
        assertFalse(PayCodeUtil.isAliPayCode("2812345678901234567890123"));
        assertFalse(PayCodeUtil.isAliPayCode("3112345678901234"));
        // 商品条码不是付款码
        assertFalse(PayCodeUtil.isAliPayCode("6901234567892"));
        assertFalse(PayCodeUtil.isWechatPayCode("6901234567892"));
    }
}
