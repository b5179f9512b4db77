/*
 * Reuses every payment request field unchanged, as a separate type for payment-state requests.
 */
package com.jallevel.cashier.data.pay.common.req;

public class BasePayStateReq extends BasePayReq {
    public BasePayStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
        super(saleOrderNo, unpaidMoney, tradeNo, money);
    }
}
