/*
 * Serializable pair of strings for a payment amount and its accompanying tip text. payMoney is
 * fixed at construction since it has no setter, while moneyTip can be replaced later.
 */
package com.jallevel.cashier.data.cloud.model.dto;

import java.io.Serializable;

public class RealPayMoneyDTO implements Serializable {
    private String payMoney;
    private String moneyTip;

    public RealPayMoneyDTO(String payMoney, String moneyTip) {
        this.payMoney = payMoney;
        this.moneyTip = moneyTip;
    }

    public void setMoneyTip(String moneyTip) {
        this.moneyTip = moneyTip;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getMoneyTip() {
        return moneyTip;
    }
}
