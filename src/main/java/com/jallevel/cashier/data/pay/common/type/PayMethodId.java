/*
 * Turns the three local adjustment codes into their Chinese display labels.
 */
package com.jallevel.cashier.data.pay.common.type;

import com.bribenex.library.basic.util.ObjectUtil;

/**
 * 易零操作支付方式
 */
public interface PayMethodId {

    // 长款
    String CK = "ck";
    // 抹零
    String ML = "ml";
    // 余额包支付
    String YEB = "yeb";

    static String getName(String payMethodId) {
        String str = "";
        // A switch on a null String throws NullPointerException, so the id goes through
        // getOrDefault with "" first. Matching is case-sensitive, and any unmatched id, such as
        // "CK", returns "".
        String methodId = ObjectUtil.getOrDefault(payMethodId, "");
        switch (methodId) {
            case CK:
                str = "长款";
                break;
            case ML:
                str = "抹零";
                break;
            case YEB:
                str = "余额包";
                break;
            default:
                break;
        }
        return str;
    }
}
