/*
 * Serializable bean whose five fields are all strings, so amounts such as je and zfhye travel as
 * text and any parsing to numbers happens in the callers. Getters and setters store and return
 * values unchanged, with no validation.
 */
package com.jallevel.cashier.data.cloud.model.dto;

import java.io.Serializable;

/**
 * 纳客来支付对象
 */
public class AngerCardRefundDTO implements Serializable {
    private String unitiveCode;// 会员卡号（对应微信会员码）
    private String strDepositType;// 会卡类型
    private String pwd;// 会员密码（会员码查询时空）
    /**
     * Kept as a String, so formatting and decimal precision are whatever the caller writes in.
     */
    private String je;// 支付金额
    private String zfhye;// 余额

    public String getUnitiveCode() {
        return unitiveCode;
    }

    public void setUnitiveCode(String unitiveCode) {
        this.unitiveCode = unitiveCode;
    }

    public String getStrDepositType() {
        return strDepositType;
    }

    public void setStrDepositType(String strDepositType) {
        this.strDepositType = strDepositType;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getJe() {
        return je;
    }

    public void setJe(String je) {
        this.je = je;
    }

    public String getZfhye() {
        return zfhye;
    }

    public void setZfhye(String zfhye) {
        this.zfhye = zfhye;
    }

}
