/*
 * Lists the online payment provider codes as String constants, so they must be compared with
 * equals rather than ==. Most codes are digit strings, but several are single capital letters such
 * as B, C, D, Y and S, and the comparison is case-sensitive. Each value is unique within this
 * interface. The same strings, such as "1", also appear in PayChannel and PayDealMethod with other
 * meanings.
 */
package com.jallevel.cashier.data.pay.common.type;

/**
 * 在线支付类型
 */
public interface NetPayType {
    /**
     * 付至宝支付
     */
    String Yst = "1";

    /**
     * 统一付
     */
    String Union_Biz = "2";

    /**
     * 工行扫码收款
     */
    String Icbc = "3";

    /**
     * 农行扫码收款
     */
    String abc = "4";


    /**
     * 通联支付
     */
    String TongLian = "5";

    /**
     * 和包付
     */
    String HaoMaQi = "6";

    /**
     * 农商行
     */
    String NongShangHang = "7";

    /**
     * 农行逸联卡收款
     */
    String UnionNoHardware = "B";

    /**
     * 平安付
     */
    String PingAn = "11";

    /**
     * 红源农行支付
     */
    String HongYuanNongHang = "12";

    /**
     * 新版通联支付
     */
    String NewTongLian = "13";

    /**
     * 新版工行支付
     */
    String NewIcbc = "14";

    /**
     * 新版农行支付
     */
    String NewNongHangOnline = "15";
    /**
     *中国银行逸宝
     */
    String ChinaBankYd = "C";
    /**
     * 农行B2C
     */
    String NongHangBQCS = "D";

    /**
     * 中邮直连金融卡
     */
    String PostalBank = "Y";

    String QQW = "16";
    /**
     * 晋商
     */
    String ShanXiBank = "S";

    /**
     * 元刷付
     */
    String YZF = "17";
}
