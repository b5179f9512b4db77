/*
 * Card payment result in all-string form, with upper-case names for the amounts and the card and
 * order numbers, plus KDJBM and payCode. Amounts such as BCZFJE are text, so callers must parse
 * them before any arithmetic. Unlike CardPayResultModel, it does not implement Serializable.
 */
package com.jallevel.cashier.data.cloud.model;

/**
 * 刷卡支付返回结果实体
 */
public class DgCardPayEntity {

    /**
     * 本次支付金额
     */
    private String BCZFJE;

    /**
     * 订单编号
     */
    private String BILLNO;

    /**
     * 当前金额
     */
    private String DQJE;

    /**
     * 会员卡号
     */
    private String HYKH;

    private String KDJBM;


    /**
     * payCode is camelCase, unlike the upper-case fields, so a name-based mapper matches it only
     * on that exact spelling.
     */
    private String payCode;

    public String getKDJBM() {
        return KDJBM;
    }

    public void setKDJBM(String KDJBM) {
        this.KDJBM = KDJBM;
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

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getHYKH() {
        return HYKH;
    }

    public void setHYKH(String HYKH) {
        this.HYKH = HYKH;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }
}
