/*
 * Static helpers that write business log lines to files through LogUtil, each under a fixed
 * biz-type tag and a method label. Every public helper funnels into log, which turns the payload
 * into text and joins it with an optional prefix. getLogPath gives the directory for the current
 * time, with a trailing separator.
 */
package com.jallevel.cashier.common.log;

import android.text.TextUtils;

import com.bribenex.library.basic.util.LogUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.util.Utils;

import java.io.File;

public final class Log {
    /**
     * Tag values passed as the first argument of LogUtil.file, one per log category.
     */
    public interface BizType {
        String REQUEST = "request";
        String PULL_TAB = "pull_tab";
        String AUTO_UPDATE_TAB = "auto_update_tab";
        String EVENT = "event";
        String CASHIER_OPERATE = "cashier_operate";
        String MQ = "mq";
        String KITCHEN_PRINT = "kitchen_print";
        String PAY_BIZ = "pay_biz";
        String ERROR_EVENT = "error_event";
        String MQ_RECEIVE_ORDER = "mq_receive_order";
        String YOYO_AI_EVENT = "yoyo_ai_event";
        String OFTEN_GOODS_EVENT = "often_goods_event";
    }

    private Log() {
    }

    public static String getLogPath() {
        return LogUtil.getLogFileDir(System.currentTimeMillis()) + File.separator;
    }

    public static void save(String bizCode, Object data) {
        log(bizCode, "save", "", data);
    }

    public static void event(String name, Object data) {
        log(BizType.EVENT, "event", name, data);
    }

    public static void errorEvent(String name, Object data) {
        log(BizType.ERROR_EVENT, "errorEvent", name, data);
    }

    public static void operate(String name, Object data) {
        log(BizType.CASHIER_OPERATE, "operate", name, data);
    }

    public static void receiveMQ(Object data) {
        log(BizType.MQ, "receiveMQ", "", data);
    }

    public static void consumeMQ(String orderNo, String mqType, Object data) {
        // The order number and data are folded into one string here, so log receives a String
        // payload and mqType becomes the prefix.
        String content = String.format("orderNo = %s, content = %s", orderNo, data);
        log(BizType.MQ, "consumeMQ", mqType, content);
    }

    public static void kitchenPrint(String orderNo, String errorMsg, Object data) {
        // Here the order number takes the method-label slot, and errorMsg is the prefix.
        log(BizType.KITCHEN_PRINT, orderNo, errorMsg, data);
    }

    public static void payBiz(String orderNo, String msg, Object data) {
        log(BizType.PAY_BIZ, "payBiz", String.format("orderNo: %s, %s", orderNo, msg), data);
    }

    public static void payBiz(String orderNo, String payNo, String msg, Object data) {
        log(BizType.PAY_BIZ, "payBiz", String.format("orderNo: %s, tradeNo: %s, %s", orderNo, payNo, msg), data);
    }

    /**
     * Never throws: any Throwable, from conversion or from the file write, is caught and only its
     * stack trace is printed.
     */
    public static void log(String tag, String method, String errorContent, Object data) {
        try {
            String content = "";
            if (data != null) {
                // Classes that Utils.isEntity accepts are written as JSON, and anything else goes
                // through ObjectUtil.toString; null data leaves content empty.
                content = Utils.isEntity(data.getClass()) ? JsonConverter.toJson(data) : ObjectUtil.toString(data);
            }

            // Worked case: payBiz("A1", "paid", null) arrives with errorContent "orderNo: A1,
            // paid" and empty content, so only the prefix is written; with data the line becomes
            // "prefix | content", and with no prefix the content is written even when empty.
            if (!TextUtils.isEmpty(errorContent)) {
                if (TextUtils.isEmpty(content)) {
                    LogUtil.file(tag, method, errorContent);
                } else {
                    LogUtil.file(tag, method, String.format("%s | %s", errorContent, content));
                }
            } else {
                LogUtil.file(tag, method, content);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
