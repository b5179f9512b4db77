/*
 * Adds nothing to the refund request; it lets refund-state requests travel as their own type with
 * the same six fields.
 */
package com.jallevel.cashier.data.pay.common.req;

import com.jallevel.cashier.data.db.entity.order.PayRecord;

public class BaseRefundStateReq extends BaseRefundReq {
    public BaseRefundStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money, String payOriginTradeNo, PayRecord payOriginMethod) {
        super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
    }
}
