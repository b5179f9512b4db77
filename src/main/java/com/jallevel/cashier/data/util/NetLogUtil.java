/*
 * Pings a fixed host inside XObservable tasks subscribed with toAsyncBackSubscribe and writes each
 * outcome to the ping-net log file. Each log entry carries the tag, order number and amount. The
 * overload without a count pings twice.
 */
package com.jallevel.cashier.data.util;

import com.bribenex.library.basic.util.DeviceUtil;
import com.bribenex.library.basic.util.LogUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XObservable;

/**
 * 网络日志记录工具
 */
public final class NetLogUtil {

    private static final String NET_VALIDATE = "ping-net";

    public static void save(String tag, String orderNo, String money) {
        save(tag, orderNo, money, 2);
    }

    public static void save(final String tag, final String orderNo, final String money, final int pingCount) {
        XObservable.create(() -> {
            final String[] domains = new String[]{"www.baidu.com"};
            for (final String domain : domains) {
                XObservable.create(() -> {
                    // pingCount serves both as the packet count (-c) and the deadline in seconds
                    // (-w), so the default run ends after two replies or two seconds.
                    DeviceUtil.CommandResult r = DeviceUtil.execCmd(new String[]{String.format("ping -c %s -w %s %s", pingCount, pingCount, domain)}, null, false, true);
                    // Empty success output is logged as a failure together with the error output;
                    // the task returns true either way.
                    if (ObjectUtil.isEmpty(r.successMsg)) {
                        LogUtil.file(NET_VALIDATE, tag, String.format("orderNo: %s , money = %s , 网络验证失败: %s \n%s\n\n", orderNo, money, domain, r.errorMsg));
                    } else {
                        LogUtil.file(NET_VALIDATE, tag, String.format("orderNo: %s , money = %s , 网络验证成功: %s \n%s\n\n", orderNo, money, domain, r.successMsg));
                    }
                    return true;
                }).toAsyncBackSubscribe();
            }
            return true;
        }).toAsyncBackSubscribe();
    }



}
