/*
 * Receives a Pay's outcomes: success and failure (posted to the UI thread), the unpaid amount used
 * for balancing, and the built pay records.
 */
package com.jallevel.cashier.data.pay.common;

import com.jallevel.cashier.data.db.entity.order.PayRecord;

import java.util.List;

public interface PayCallback {

    void onPaySuccess(PayInfo payInfo);

    void onPayFail(ReGetStateCaller reGetStateCaller, Throwable error, String tradeNo, double money);

    double getUnpaidMoney();

    void onHandlePayResultFinish(String tradeNo, long payTime, List<PayRecord> payRecordList);
}
