/*
 * Serializable card revocation result: revoke_amount and dqje are primitive doubles that read 0.0
 * until set, and hykh and billno are strings that read null.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

public class CardRevokeResultModel implements Serializable {

    /**
     * 本次撤销金额
     */
    private double revoke_amount;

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


    /**
     * The snake_case field name carries into the accessors, so name-based mapping sees the
     * property as revoke_amount.
     */
    public double getRevoke_amount() {
        return revoke_amount;
    }

    public void setRevoke_amount(double revoke_amount) {
        this.revoke_amount = revoke_amount;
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
