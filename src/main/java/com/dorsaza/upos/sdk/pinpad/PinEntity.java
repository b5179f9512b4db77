/*
 * Holds the settings for an online PIN entry: the card number bytes, amount and common as strings,
 * a timeout, an allowed PIN length range, the PIN block format and the cipher type. Each value is
 * stored exactly as set.
 */
package com.dorsaza.upos.sdk.pinpad;

/**
 * 联机 PIN 输入参数
 */
public class PinEntity {
    private byte[] panData;
    private String amount;
    private String common;
    private int timeout;
    /**
     * The caller's array is kept by reference, so later changes to that array show up here.
     */
    private int[] pinLenScope;
    private PinAlgorithmModeEnum pinMode;
    private EncryptTypeEnum desType;

    public void setPanData(byte[] panData) {
        this.panData = panData;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCommon() {
        return common;
    }

    public void setCommon(String common) {
        this.common = common;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setPinLenScope(int[] pinLenScope) {
        this.pinLenScope = pinLenScope;
    }

    public void setPinMode(PinAlgorithmModeEnum pinMode) {
        this.pinMode = pinMode;
    }

    public EncryptTypeEnum getDesType() {
        return desType;
    }

    public void setDesType(EncryptTypeEnum desType) {
        this.desType = desType;
    }
}
