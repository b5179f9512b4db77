/*
 * Holds one payment's values as a serializable bean: three strings and three doubles, each reached
 * through a plain getter and setter pair that stores and returns the value with no checks or
 * derived values.
 */
package com.jallevel.cashier.data.dto;

import java.io.Serializable;

/**
 * 预存款支付信息
 */
public class AngerPayInfo implements Serializable {

    private String KH;
    private String REQSEQ;
    /**
     * JE, ZFHYE and sjzfje are doubles, so they read as 0.0 when never set and cannot be null; the
     * strings read as null until set.
     */
    private double JE;
    private double ZFHYE;
    private double sjzfje;
    private String strDepositType;

    public double getSjzfje() {
        return sjzfje;
    }

    public void setSjzfje(double sjzfje) {
        this.sjzfje = sjzfje;
    }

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

    public String getStrDepositType() {
        return strDepositType;
    }

    public void setStrDepositType(String strDepositType) {
        this.strDepositType = strDepositType;
    }
}
