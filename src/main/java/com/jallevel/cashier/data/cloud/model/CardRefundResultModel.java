/*
 * Serializable card refund result: the refunded amount and the current value are primitive doubles
 * that read 0.0 until set, and the card and order numbers are strings that read null.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

/**
 * Same shape as CardRevokeResultModel except for the name of the amount field.
 */
public class CardRefundResultModel implements Serializable {

    /**
     * 本次退款金额
     */
    private double bctkje;

    /**
     * 当前金额
     */
    private double dqje;

    /**
     * 会员卡号
     */
    private String hykh;

    /**
     * 订单编号
     */
    private String billno;


    public double getBctkje() {
        return bctkje;
    }

    public void setBctkje(double bctkje) {
        this.bctkje = bctkje;
    }

    public double getDqje() {
        return dqje;
    }

    public void setDqje(double dqje) {
        this.dqje = dqje;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getHykh() {
        return hykh;
    }

    public void setHykh(String hykh) {
        this.hykh = hykh;
    }
}
