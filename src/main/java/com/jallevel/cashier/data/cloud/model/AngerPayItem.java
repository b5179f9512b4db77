/*
 * Serializable bean for one card's outcome within a multi-card charge; AngerPayResultV3Entity
 * holds a list of these in payCradList. Each field is read and written only through its own getter
 * and setter, with no checks, so string fields start null and the two double fields start at 0.0.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;
import java.util.List;

/**
 * 银商通挂账返回信息
 */
public class AngerPayItem implements Serializable {

    private String strDepositType;
    private String strStatus;
    private String strOutTranId;
    private String strCardName;
    private String strMid;
    private String strCardNo;
    /**
     * 订单编号
     */
    private String BILLNO;

    /**
     * A primitive double, unlike the string YSZFJE, so a value that was never set reads as 0.0 and
     * looks the same as a real zero.
     */
    private double bczfje;

    private String YSZFJE;

    /**
     * Null until setDisGoods is called; the getter returns the stored list itself, so changes a
     * caller makes to it also change this item.
     */
    private List<DisGoods> disGoods;

    public List<DisGoods> getDisGoods() {
        return disGoods;
    }

    public void setDisGoods(List<DisGoods> disGoods) {
        this.disGoods = disGoods;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getStrCardNo() {
        return strCardNo;
    }

    public void setStrCardNo(String strCardNo) {
        this.strCardNo = strCardNo;
    }

    public String getStrMid() {
        return strMid;
    }

    public void setStrMid(String strMid) {
        this.strMid = strMid;
    }

    public String getStrCardName() {
        return strCardName;
    }

    public void setStrCardName(String strCardName) {
        this.strCardName = strCardName;
    }


    /**
     * Declared apart from the other fields but, like them, it is non-transient and so goes through
     * default serialization; as a primitive it starts at 0.0.
     */
    private double decDeposit;

    public double getDecDeposit() {
        return decDeposit;
    }

    public void setDecDeposit(double decDeposit) {

        this.decDeposit = decDeposit;
    }

    public String getStrDepositType() {
        return strDepositType;
    }

    public void setStrDepositType(String strDepositType) {
        this.strDepositType = strDepositType;
    }

    public String getStrStatus() {
        return strStatus;
    }

    public void setStrStatus(String strStatus) {
        this.strStatus = strStatus;
    }

    public String getStrOutTranId() {
        return strOutTranId;
    }

    public void setStrOutTranId(String strOutTranId) {
        this.strOutTranId = strOutTranId;
    }

    public double getBczfje() {
        return bczfje;
    }

    public void setBczfje(double bczfje) {
        this.bczfje = bczfje;
    }

    public String getYSZFJE() {
        return YSZFJE;
    }

    public void setYSZFJE(String YSZFJE) {
        this.YSZFJE = YSZFJE;
    }
}
