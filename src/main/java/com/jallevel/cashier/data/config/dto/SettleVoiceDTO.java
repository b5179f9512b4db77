/*
 * Carries checkout voice settings: a master switch, a prefix audio file name, and separate
 * switches for payment-failure and goods-recognition-failure prompts.
 */
package com.jallevel.cashier.data.config.dto;

import java.io.Serializable;

/**
 * 结账语音配置
 */
public class SettleVoiceDTO implements Serializable {
    /**
     * Master switch, exposed as isOpen and setOpen; false until set.
     */
    private boolean isOpen;

    /**
     * Null until set; no check is made that the named file exists.
     */
    private String voicePrefixFile;

    //支付失败语音
    private boolean payFailOpen;
    //商品识别失败语音
    private boolean scanGoodsFailOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getVoicePrefixFile() {
        return voicePrefixFile;
    }

    public void setVoicePrefixFile(String voicePrefixFile) {
        this.voicePrefixFile = voicePrefixFile;
    }

    public boolean isPayFailOpen() {
        return payFailOpen;
    }

    public void setPayFailOpen(boolean payFailOpen) {
        this.payFailOpen = payFailOpen;
    }

    public boolean isScanGoodsFailOpen() {
        return scanGoodsFailOpen;
    }

    public void setScanGoodsFailOpen(boolean scanGoodsFailOpen) {
        this.scanGoodsFailOpen = scanGoodsFailOpen;
    }
}
