/*
 * Holds one payment line of an order: the payment method by ID, name and local code, the amount,
 * cancel and handling flags, the network pay channel and two free memo fields. All members are
 * plain getters and setters. Every value except XH is text, so codes and amounts are compared and
 * parsed as strings.
 */
package com.jallevel.cashier.data.cloud.model.catering.order;

import java.io.Serializable;

public class OrderPrePay implements Serializable {
    private String ID_KEY;      //内部订单号
    /**
     * Kept as an int while OXH is text, so matching a line to its original sequence needs a
     * conversion.
     */
    private int XH;         	//序号
    private String FKFS_ID; // 付款方式ID
    private String FKFS_NAME; // 付款方式名称
    private String FKID; //	本地付款方式代码
    /**
     * The amount is text; parse it before summing, and expect null when it was never set.
     */
    private String JE; //	金额
    /**
     * Stored as text rather than a boolean, so no default applies and unset means null.
     */
    private String BECANCEL; // 是否被取消
    private String CLFS; // 处理方式 0无需处理 1差错退款处理中 2已处理
    /**
     * The codes are stored as strings, so compare against "1" rather than the number 1.
     */
    private String NETPAYMODE; // 网络支付方式 1.微信 2.支付宝 3.银联 4.储值卡 5.力乐星退款
    private String MER_ID; // 商户ID
    private String MEMO1; // 自定义1
    private String MEMO2; // 自定义2
    private String OXH; // 原序号

    public String getID_KEY() {
        return ID_KEY;
    }

    public void setID_KEY(String ID_KEY) {
        this.ID_KEY = ID_KEY;
    }

    public int getXH() {
        return XH;
    }

    public void setXH(int XH) {
        this.XH = XH;
    }

    public String getFKFS_ID() {
        return FKFS_ID;
    }

    public void setFKFS_ID(String FKFS_ID) {
        this.FKFS_ID = FKFS_ID;
    }

    public String getFKFS_NAME() {
        return FKFS_NAME;
    }

    public void setFKFS_NAME(String FKFS_NAME) {
        this.FKFS_NAME = FKFS_NAME;
    }

    public String getFKID() {
        return FKID;
    }

    public void setFKID(String FKID) {
        this.FKID = FKID;
    }

    public String getJE() {
        return JE;
    }

    public void setJE(String JE) {
        this.JE = JE;
    }

    public String getBECANCEL() {
        return BECANCEL;
    }

    public void setBECANCEL(String BECANCEL) {
        this.BECANCEL = BECANCEL;
    }

    public String getCLFS() {
        return CLFS;
    }

    public void setCLFS(String CLFS) {
        this.CLFS = CLFS;
    }

    public String getNETPAYMODE() {
        return NETPAYMODE;
    }

    public void setNETPAYMODE(String NETPAYMODE) {
        this.NETPAYMODE = NETPAYMODE;
    }

    public String getMER_ID() {
        return MER_ID;
    }

    public void setMER_ID(String MER_ID) {
        this.MER_ID = MER_ID;
    }

    public String getMEMO1() {
        return MEMO1;
    }

    public void setMEMO1(String MEMO1) {
        this.MEMO1 = MEMO1;
    }

    public String getMEMO2() {
        return MEMO2;
    }

    public void setMEMO2(String MEMO2) {
        this.MEMO2 = MEMO2;
    }

    public String getOXH() {
        return OXH;
    }

    public void setOXH(String OXH) {
        this.OXH = OXH;
    }
}
