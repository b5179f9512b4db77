/*
 * Input for one EMV transaction: type, amounts, trace number, channel, allowed PIN lengths and PIN
 * pad type.
 */
package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.pinpad.PinPadTypeEnum;

/**
 * EMV 交易数据
 */
public class EmvTransDataEntity {
    private String transType;
    /**
     * Both amounts are strings stored unchanged. otherAmount can be set but not read back here.
     */
    private String amount;
    private String otherAmount;
    private String traceNo;
    private EmvChannelTypeEnum channelType;
    /**
     * supportPinLen lists allowed PIN lengths as an int array. The setter keeps the caller's
     * array, so later edits to that array show through.
     */
    private int[] supportPinLen;
    private PinPadTypeEnum pinpadType;

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public void setChannelType(EmvChannelTypeEnum channelType) {
        this.channelType = channelType;
    }

    public void setSupportPinLen(int[] supportPinLen) {
        this.supportPinLen = supportPinLen;
    }

    public void setPinpadType(PinPadTypeEnum pinpadType) {
        this.pinpadType = pinpadType;
    }
}
