/*
 * Bundles four values of a completed order payment in one serializable object; the accessors store
 * and return them with no checks or derived math.
 */
package com.jallevel.cashier.data.dto;

import java.io.Serializable;

/**
 * 订单支付完成实体类
 */
public class OrderPayFinishDTO implements Serializable {

    /**
     * 订单编号
     */
    private String saleOrderNo;
    /**
     * 实付金额
     */
    private double actualPayMoney;
    /**
     * 找零金额
     */
    private double changeMoney;
    /**
     * 是否餐饮择台
     */
    private boolean isCateringTable;

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public double getActualPayMoney() {
        return actualPayMoney;
    }

    public void setActualPayMoney(double actualPayMoney) {
        this.actualPayMoney = actualPayMoney;
    }

    public double getChangeMoney() {
        return changeMoney;
    }

    public void setChangeMoney(double changeMoney) {
        this.changeMoney = changeMoney;
    }

    /**
     * The field is named isCateringTable, but the accessors follow the boolean bean pattern, so
     * the getter is isCateringTable() and the setter is setCateringTable without the is prefix.
     */
    public boolean isCateringTable() {
        return isCateringTable;
    }

    public void setCateringTable(boolean cateringTable) {
        isCateringTable = cateringTable;
    }
}
