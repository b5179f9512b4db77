/*
 * Holds the outcome of one payment or refund from a channel and is passed along as a Serializable
 * value. newPayResult and newRefundResult both fill the trade, order, amount, time, voucher,
 * channel and JSON fields. The refund factory also sets isRefund to true and stores the original
 * PayRecord. Neither factory sets payMethod, which stays null until setPayMethod is called.
 */
package com.jallevel.cashier.data.pay.common;

import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;

import java.io.Serializable;

/**
 * Serialization succeeds only if the PayRecord and PayMethod held here are themselves
 * Serializable, or null.
 */
public class PayResult implements Serializable {
    private String tradeNo;//第三方交易流水
    private String orderNo;//第三方请求流水
    /**
     * This field is public yet also has a getter and setter; both paths read and write the same
     * value.
     */
    public double unpaidMoney;//未支付金额回显
    private double money;//支付金额
    /**
     * For refunds, this holds the refund time, because newRefundResult stores refundTime through
     * setPayTime. Readers use getPayTime in both cases.
     */
    private long payTime;//交易时间
    private String voucherNo;//凭证号
    private boolean isRefund;
    private String channelCode;
    /**
     * The original payment record for a refund, filled only by newRefundResult. It stays null on
     * payment results unless set later.
     */
    private PayRecord payOriginMethod;
    private PayMethod payMethod;
    private String payJson;


    /**
     * Sets isRefund to false explicitly and leaves payOriginMethod and payMethod null.
     */
    public static PayResult newPayResult(String tradeNo, String orderNo, double unpaidMoney, long payTime, String voucherNo, String channelCode, double money, String payJson){
        PayResult payResult = new PayResult();
        payResult.setTradeNo(tradeNo);
        payResult.setOrderNo(orderNo);
        payResult.setUnpaidMoney(unpaidMoney);
        payResult.setPayTime(payTime);
        payResult.setVoucherNo(voucherNo);
        payResult.setChannelCode(channelCode);
        payResult.setMoney(money);
        payResult.setRefund(false);
        payResult.setPayJson(payJson);
        return payResult;
    }

    /**
     * Same fields as newPayResult, plus isRefund set to true and the original PayRecord. money is
     * stored exactly as passed, with no sign change for the refund.
     */
    public static PayResult newRefundResult(String tradeNo, String orderNo, double unpaidMoney, long refundTime, String voucherNo, String channelCode, PayRecord payOriginMethod, double money, String payJson){
        PayResult payResult = new PayResult();
        payResult.setTradeNo(tradeNo);
        payResult.setOrderNo(orderNo);
        payResult.setUnpaidMoney(unpaidMoney);
        payResult.setPayTime(refundTime);
        payResult.setVoucherNo(voucherNo);
        payResult.setChannelCode(channelCode);
        payResult.setMoney(money);
        payResult.setRefund(true);
        payResult.setPayOriginMethod(payOriginMethod);
        payResult.setPayJson(payJson);
        return payResult;
    }



    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getUnpaidMoney() {
        return unpaidMoney;
    }

    public void setUnpaidMoney(double unpaidMoney) {
        this.unpaidMoney = unpaidMoney;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public PayRecord getPayOriginMethod() {
        return payOriginMethod;
    }

    public void setPayOriginMethod(PayRecord payOriginMethod) {
        this.payOriginMethod = payOriginMethod;
    }

    public PayMethod getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(PayMethod payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayJson() {
        return payJson;
    }

    public void setPayJson(String payJson) {
        this.payJson = payJson;
    }
}
