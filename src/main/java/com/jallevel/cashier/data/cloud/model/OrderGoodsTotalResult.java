/*
 * Holds the running totals of an order: category count, quantity, amount due, amount actually
 * charged and manualSwipeZeroMoney, each set directly by callers.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

/**
 * Description 总计
 */
public class OrderGoodsTotalResult implements Serializable {
    private int totalCateNum;
    /**
     * totalNum is a double while totalCateNum is an int, so quantity can be fractional but the
     * category count cannot.
     */
    private double totalNum;
    private double shouldMoney;
    private double actualMoney;
    private double manualSwipeZeroMoney;


    /**
     * Sets all five totals back to zero so one instance can be reused; a caller that skips this
     * keeps the previous totals.
     */
    public void reset() {
        totalCateNum = 0;
        totalNum = 0;
        shouldMoney = 0;
        actualMoney = 0;
        manualSwipeZeroMoney = 0;
    }

    public int getTotalCateNum() {
        return totalCateNum;
    }

    public void setTotalCateNum(int totalCateNum) {
        this.totalCateNum = totalCateNum;
    }

    public double getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(double totalNum) {
        this.totalNum = totalNum;
    }

    public double getShouldMoney() {
        return shouldMoney;
    }

    public void setShouldMoney(double shouldMoney) {
        this.shouldMoney = shouldMoney;
    }

    public double getActualMoney() {
        return actualMoney;
    }

    public void setActualMoney(double actualMoney) {
        this.actualMoney = actualMoney;
    }

    public double getManualSwipeZeroMoney() {
        return manualSwipeZeroMoney;
    }

    public void setManualSwipeZeroMoney(double manualSwipeZeroMoney) {
        this.manualSwipeZeroMoney = manualSwipeZeroMoney;
    }
}
