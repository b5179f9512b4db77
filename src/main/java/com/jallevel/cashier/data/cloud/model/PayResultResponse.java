/*
 * Wraps a payment result. payTime, transSequence and channel are supplied together at
 * construction, and member balance details can be attached afterwards.
 */
package com.jallevel.cashier.data.cloud.model;

import com.jallevel.cashier.data.dto.CRMBalancePayInfo;

public class PayResultResponse {
    private String payTime;
    private String transSequence;
    private String channel;
    /**
     * The constructor does not set this, so it stays null unless setCrmBalancePayInfo is called.
     */
    private CRMBalancePayInfo crmBalancePayInfo;//会员

    /**
     * This is the only constructor, so every instance needs all three values up front; they are
     * stored without null or format checks.
     */
    public PayResultResponse(String payTime, String transSequence, String channel) {
        this.payTime = payTime;
        this.transSequence = transSequence;
        this.channel = channel;
    }

    public CRMBalancePayInfo getCrmBalancePayInfo() {
        return crmBalancePayInfo;
    }

    public void setCrmBalancePayInfo(CRMBalancePayInfo crmBalancePayInfo) {
        this.crmBalancePayInfo = crmBalancePayInfo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getTransSequence() {
        return transSequence;
    }

    public void setTransSequence(String transSequence) {
        this.transSequence = transSequence;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

}
