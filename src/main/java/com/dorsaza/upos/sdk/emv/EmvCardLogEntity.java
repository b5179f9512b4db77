/*
 * One card transaction log entry: type, amount, date, time and merchant name, all strings. Only
 * type and amount have setters here, and the other three have only getters.
 */
package com.dorsaza.upos.sdk.emv;

/**
 * 卡片交易日志
 */
public class EmvCardLogEntity {
    private String transType;
    private String amount;
    private String transDate;
    private String transTime;
    private String merchantName;

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * The amount is a string stored as given, with no numeric parsing.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
