/*
 * Serializable pair of doubles returned from an order calculation: the total after discounts and
 * the total member balance that may be used.
 */
package com.jallevel.cashier.data.cloud.model.dto;

import java.io.Serializable;

public class OrderCalResultDTO implements Serializable {

    private double levelDisTotalMoney; //所以商品折扣后总价
    private double canUseTotalCRMBalance;// 可用会员总余额

    /**
     * Both fields start at 0.0; levelDisTotalMoney gets it from the double default.
     */
    public OrderCalResultDTO() {
        canUseTotalCRMBalance = 0.0;
    }

    /**
     * Values are stored as given, with no rounding or range check, so negative or unrounded totals
     * pass through.
     */
    public OrderCalResultDTO(double levelDisTotalMoney,
                             double canUseTotalCRMBalance) {
        this.levelDisTotalMoney = levelDisTotalMoney;
        this.canUseTotalCRMBalance = canUseTotalCRMBalance;
    }

    public double getLevelDisTotalMoney() {
        return levelDisTotalMoney;
    }

    public void setLevelDisTotalMoney(double levelDisTotalMoney) {
        this.levelDisTotalMoney = levelDisTotalMoney;
    }

    public double getCanUseTotalCRMBalance() {
        return canUseTotalCRMBalance;
    }

    public void setCanUseTotalCRMBalance(double canUseTotalCRMBalance) {
        this.canUseTotalCRMBalance = canUseTotalCRMBalance;
    }
}
