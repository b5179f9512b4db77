/*
 * Builds identifiers from the store and cash device numbers read through CTX.get(), together with
 * clock values, thread IDs, Random and UUID; the methods share no state.
 */
package com.jallevel.cashier.data.util;

import android.text.TextUtils;

import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.StringUtil;

import java.util.Random;
import java.util.UUID;

public final class IdGenerator {

    /**
     * 生成单号 - 默认规则：门店编码+收银机号最后三位+生成时间
     */
    public static String getOrderNo() {
        String cashDevNo = CTX.get().getCashDevNo();
        int suffixLen = 3;
        String splitNo = !TextUtils.isEmpty(cashDevNo) && cashDevNo.length() >= suffixLen
                ? cashDevNo.substring(cashDevNo.length() - suffixLen) : "";
        return CTX.get().getStoreNo() + splitNo + DateUtils.getCurrentTime("yyMMddHHmmss");
    }

    /**
     * 获取交易号(取前20位)
     */
    public static String getTradeNo() {
        String cashDevNo = CTX.get().getCashDevNo();
        int suffixLen = 3;
        String splitNo = !TextUtils.isEmpty(cashDevNo) && cashDevNo.length() >= suffixLen
                ? cashDevNo.substring(cashDevNo.length() - suffixLen) : "";
        int rand = new Random().nextInt(9000) + 1000; // 4位
        // The random part is 1000 to 9999; reversing the millisecond time puts its
        // fastest-changing digits first, ahead of the thread ID, before the result is cut to 20
        // characters.
        String tradeNo = CTX.get().getStoreNo() + splitNo +
                rand +
                StringUtil.reverse(String.valueOf(System.currentTimeMillis())) +
                Thread.currentThread().getId();
        return tradeNo.substring(0, 20);
    }

    /**
     * 获取随机ID(取前20位)
     */
    public static String getRandomId() {
        String str = String.valueOf(System.currentTimeMillis());
        // Thread ID, the last five millisecond digits and the 32-character hex UUID total at least
        // 38 characters, so cutting to 20 stays in range.
        String tempNo =
                Thread.currentThread().getId() +
                str.substring(str.length() - 5) +
                UUID.randomUUID().toString().replaceAll("-", "");
        return tempNo.substring(0, 20);
    }

    /**
     * 获取UUID
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
}
