/*
 * Integer codes 1 to 4 naming the kinds of exception the application tells apart.
 */
package com.jallevel.cashier.data.config;

public interface ExceptionType {
    // 时间校验异常
    int TIME_CHECK_ERROR = 1;
    // 版本异常
    int NEW_VERSION = 2;
    // 促销点价与pos机价格不一致
    int SALE_PRICE_ERROR = 3;
    // 收银台电脑点验码错误
    int CASHIER_DEV_ERROR = 4;
}
