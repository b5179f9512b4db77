/*
 * Serializable refund result whose fields are all strings with plain getters and setters. Nothing
 * is parsed or checked here, so a value such as BCTKJE reaches callers exactly as it was set, and
 * any field that was never set is null.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

public class AngerRefundResult implements Serializable {

    /**
     * 本次退款金额
     */
    private String BCTKJE;

    /**
     * 当前金额
     */
    private String DQJE;

    /**
     * 挂账卡号
     */
    private String HYKH;

    /**
     * 订单编号
     */
    private String BILLNO;

    /**
     * 押金支付方式
     * 0,表示钱包扣款
     * 1,表示挂账扣款
     */
    private String strDepositType;

    /**
     * Kept as a string, the same type as YSZFJE in AngerPayItem, so the value can be copied
     * between the two without conversion.
     */
    private String YSZFJE;

    public String getYSZFJE() {
        return YSZFJE;
    }

    public void setYSZFJE(String YSZFJE) {
        this.YSZFJE = YSZFJE;
    }

    public String getStrDepositType() {
        return strDepositType;
    }

    public void setStrDepositType(String strDepositType) {
        this.strDepositType = strDepositType;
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

    public String getBCTKJE() {
        return BCTKJE;
    }

    public void setBCTKJE(String BCTKJE) {
        this.BCTKJE = BCTKJE;
    }


    public String getDQJE() {
        return DQJE;
    }

    public void setDQJE(String DQJE) {
        this.DQJE = DQJE;
    }
}
