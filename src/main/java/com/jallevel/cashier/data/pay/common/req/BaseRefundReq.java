/*
 * Holds the immutable inputs of one refund: the sale order number, a reference unpaid amount, the
 * refund's own serial number and amount, plus the original payment's serial number and its
 * PayRecord.
 */
package com.jallevel.cashier.data.pay.common.req;

import com.jallevel.cashier.data.db.entity.order.PayRecord;

public class BaseRefundReq {

    /**
     * 受理平台的销单号
     */
    public final String saleOrderNo;
    /**
     * 待收金额参考值
     */
    public final double unpaidMoney;
    /**
     * 退款流水号
     */
    public final String tradeNo;
    /**
     * 本次退款金额
     */
    public final double money;
    /**
     * 原支付流水号
     */
    public final String payOriginTradeNo;
    /**
     * 支付原始支付方式
     */
    public final PayRecord payOriginMethod;

    /**
     * Stores all six values as given, with no checks. payOriginMethod points to the caller's
     * PayRecord object itself, not a copy.
     */
    public BaseRefundReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money, String payOriginTradeNo, PayRecord payOriginMethod) {
        this.saleOrderNo = saleOrderNo;
        this.unpaidMoney = unpaidMoney;
        this.tradeNo = tradeNo;
        this.money = money;
        this.payOriginTradeNo = payOriginTradeNo;
        this.payOriginMethod = payOriginMethod;
    }
}
