/*
 * Carries the same four values as the card payment bean, KH, REQSEQ, JE and ZFHYE, plus a
 * swipingCard string, in a serializable bean whose setters store values unchanged.
 */
package com.jallevel.cashier.data.dto;

import java.io.Serializable;

/**
 * CRM余额支付
 */
public class CRMBalancePayInfo implements Serializable {

    private String KH;
    private String REQSEQ;
    private double JE;
    private double ZFHYE;
    /**
     * swipingCard is a free string with no allowed values enforced here, and it stays null until
     * set.
     */
    private String swipingCard;

    public String getSwipingCard() {
        return swipingCard;
    }

    public void setSwipingCard(String swipingCard) {
        this.swipingCard = swipingCard;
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
}
