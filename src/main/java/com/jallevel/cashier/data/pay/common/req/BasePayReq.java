/*
 * Carries the fixed inputs of one collection request: the sale order number, a reference unpaid
 * amount, the trade serial number and this payment's amount.
 */
package com.jallevel.cashier.data.pay.common.req;

/**
 * 基础收款信息
 */
public class BasePayReq {

    /**
     * 受理平台的销单号
     */
    public final String saleOrderNo;
    /**
     * 待收金额参考值
     */
    public final double unpaidMoney;
    /**
     * 交易流水号
     */
    public final String tradeNo;
    /**
     * 本次支付金额
     */
    public final double money;

    /**
     * Stores the four values as given, with no checks on null or range.
     */
    public BasePayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
        this.saleOrderNo = saleOrderNo;
        this.unpaidMoney = unpaidMoney;
        this.tradeNo = tradeNo;
        this.money = money;
    }
}
