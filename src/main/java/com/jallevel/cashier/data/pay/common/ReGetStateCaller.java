/*
 * Re-queries the state of one pending payment or refund through a Pay instance. The constructor
 * used decides whether a pay-state or a refund-state request is held. call() resends that request,
 * and getTradeNo() reads the trade number from it. A pay code set afterwards lets
 * getScanPayChannel() tell which scan channel the code belongs to. forcePaySuccess() builds a
 * result from the pay-state request, saves it through the Pay, marks it as forced, and reports
 * success.
 */
package com.jallevel.cashier.data.pay.common;

import android.text.TextUtils;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.PayCodeUtil;
import com.bribenex.library.simplerx.XObservable;

public class ReGetStateCaller {

    private final Pay pay;
    private BasePayStateReq payStateReq;
    private BaseRefundStateReq refundStateReq;
    /**
     * Set only through setPayCode and read only by getScanPayChannel.
     */
    private String payCode;

    public  ReGetStateCaller(Pay<?, ?, ? extends BasePayStateReq, ? extends BaseRefundStateReq> pay,
                      BasePayStateReq payStateReq) {
        this.pay = pay;
        this.payStateReq = payStateReq;
    }

    public  ReGetStateCaller(Pay<?, ?, ? extends BasePayStateReq, ? extends BaseRefundStateReq> pay,
                      BaseRefundStateReq refundStateReq) {
        this.pay = pay;
        this.refundStateReq = refundStateReq;
    }

    /**
     * Each constructor sets just one of the two requests, so at most one branch runs; if that
     * request was passed as null, nothing is sent.
     */
    public void call() {
        if (payStateReq != null) {
            pay.getPayResult(payStateReq);
        } else if (refundStateReq != null) {
            pay.getRefundResult(refundStateReq);
        }
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public ReGetStateCaller setPayCode(String payCode) {
        this.payCode = payCode;
        return this;
    }

    public boolean isScanPay() {
        return pay.isScanPay();
    }

    public String getTradeNo() {
        if (payStateReq != null) {
            return payStateReq.tradeNo;
        } else if (refundStateReq != null) {
            return refundStateReq.tradeNo;
        }
        return null;
    }

    /**
     * Returns "2" for an Alipay code and "1" for a WeChat code. It returns null when the pay is
     * not a scan pay, the code is empty, or the code matches neither.
     */
    public String getScanPayChannel() {
        if (pay.isScanPay() && !TextUtils.isEmpty(payCode)) {
            if (PayCodeUtil.isAliPayCode(payCode)) {
                return "2";
            } else if (PayCodeUtil.isWechatPayCode(payCode)) {
                return "1";
            }
        }
        return null;
    }

    /**
     * Nothing runs until the observable is subscribed, so the current time is taken at
     * subscription. The saved info is flagged as forced before callPaySuccess, so the success
     * handling already sees the flag.
     */
    public XObservable<Boolean> forcePaySuccess(String channelNo, String payChannel) {
        return XObservable.create(() -> {
            PayResult payResult = PayResult.newPayResult(payStateReq.tradeNo, payStateReq.saleOrderNo,
                    payStateReq.unpaidMoney, DateUtils.getCurrentTime(), channelNo, payChannel, payStateReq.money, null);
            PayInfo payInfo = pay.savePayResult(payResult);
            payInfo.setForcePaySuccess(true);
            Log.payBiz(payResult.getOrderNo(), "强制确认支付成功", String.format("payId = %s , payChannel = %s", channelNo, payChannel));
            pay.callPaySuccess(payInfo);
            return true;
        });
    }


}
