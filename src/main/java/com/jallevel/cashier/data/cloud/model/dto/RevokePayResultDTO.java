/*
 * Serializable result of cancelling a payment, pairing the amount reversed with an error message.
 * revokeMoney defaults to 0.0 and errorMsg to null until set.
 */
package com.jallevel.cashier.data.cloud.model.dto;

import java.io.Serializable;

/**
 * 支付撤销结果
 */
public class RevokePayResultDTO implements Serializable {
    /**
     * 撤销金额
     */
    private double revokeMoney;
    /**
     * 异常信息
     */
    private String errorMsg;

    public double getRevokeMoney() {
        return revokeMoney;
    }

    public void setRevokeMoney(double revokeMoney) {
        this.revokeMoney = revokeMoney;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
