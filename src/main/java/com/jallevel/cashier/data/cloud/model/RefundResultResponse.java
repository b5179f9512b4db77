/*
 * Holds a refund result with the same three strings as PayResultResponse, all set by the
 * constructor and replaceable through setters; it has no member balance part.
 */
package com.jallevel.cashier.data.cloud.model;

public class RefundResultResponse {
    private String payTime;
    private String transSequence;
    private String channel;

    /**
     * Values are stored as given, with no null or format check.
     */
    public RefundResultResponse(String payTime, String transSequence, String channel) {
        this.payTime = payTime;
        this.transSequence = transSequence;
        this.channel = channel;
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
