/*
 * Shared constants: date and time patterns, and page sizes such as TABLE (40), the default in
 * table-list requests.
 */
package com.jallevel.cashier.data.config;

public interface MConfig {
    // 日期常量
    interface DateFormat {
        // 默认日期格式
        String DEF_DATE = "yyyy-MM-dd";
        String DEF_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
        String DEF_TIME = "HH:mm:ss";
    }

    // 分页大小
    interface PageSize {
        // 默认的分页大小
        int DEFAULT = 15;
        // 订单的分页大小
        int ORDER = 8;
        // 桌台的分页大小
        int TABLE = 40;
    }
}
