/*
 * Holder for a single-card charge result: the four upper-case fields stay strings, while balance
 * is the only primitive double and reads 0.0 until set.
 */
package com.jallevel.cashier.data.cloud.model;

public class AngerPayResultEntity {

    /**
     * 订单编号
     */
    private String BILLNO;

    /**
     * 本次支付金额
     */
    private String BCZFJE;

    /**
     * 当前金额
     */
    private String DQJE;

    /**
     * 会员卡号
     */
    private String HYKH;

    /**
     * Numeric value kept beside the string DQJE; the two are set separately, and nothing here
     * keeps them in step.
     */
    private double balance;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBCZFJE() {
        return BCZFJE;
    }

    public void setBCZFJE(String BCZFJE) {
        this.BCZFJE = BCZFJE;
    }

    public String getDQJE() {
        return DQJE;
    }

    public void setDQJE(String DQJE) {
        this.DQJE = DQJE;
    }

    public String getHYKH() {
        return HYKH;
    }

    public void setHYKH(String HYKH) {
        this.HYKH = HYKH;
    }
}
