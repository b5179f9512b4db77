/*
 * Serializable bean of four payment values, two strings and two doubles, with plain accessors;
 * nothing here validates them or ties them together.
 */
package com.jallevel.cashier.data.dto;

import java.io.Serializable;

/**
 * 卡支付信息
 */
public class CardPayInfo implements Serializable {

    private String KH;
    private String REQSEQ;
    /**
     * Unset amounts read as 0.0, so a JE of zero cannot be told apart from one never set.
     */
    private double JE;
    private double ZFHYE;

    public String getKH() {
        return KH;
    }

    public void setKH(String KH) {
        this.KH = KH;
    }

    public String getREQSEQ() {
        return REQSEQ;
    }

    public void setREQSEQ(String REQSEQ) {
        this.REQSEQ = REQSEQ;
    }

    public double getJE() {
        return JE;
    }

    public void setJE(double JE) {
        this.JE = JE;
    }

    public double getZFHYE() {
        return ZFHYE;
    }

    public void setZFHYE(double ZFHYE) {
        this.ZFHYE = ZFHYE;
    }
}
