/*
 * Classifies a scanned payment code by matching the whole string against a fixed pattern through
 * RegexUtil.isMatch; a null code matches neither.
 */
package com.bribenex.library.basic.util;

/**
 * 付款码识别（顾客出示的条码/二维码内容）
 */
public final class PayCodeUtil {

    private PayCodeUtil() {
    }

    /**
     * 微信付款码：18 位纯数字，以 10~15 开头
     */
    public static boolean isWechatPayCode(String code) {
        // The leading digits 10 to 15 and 25 to 30 don't overlap, so a code can match at most one
        // of the two checks.
        return RegexUtil.isMatch("^1[0-5]\\d{16}$", code);
    }

    /**
     * 支付宝付款码：16~24 位纯数字，以 25~30 开头
     */
    public static boolean isAliPayCode(String code) {
        return RegexUtil.isMatch("^(2[5-9]|30)\\d{14,22}$", code);
    }
}
