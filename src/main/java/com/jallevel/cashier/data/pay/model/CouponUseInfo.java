/*
 * Records how one coupon was applied: its id, the amount used from it, and an ljlx_mz string kept
 * as given.
 */
package com.jallevel.cashier.data.pay.model;

import java.io.Serializable;

/**
 * 券使用信息
 */
public class CouponUseInfo implements Serializable {
    //券ID
    private String id;
    //使用金额
    private double useAmount;
    private String ljlx_mz;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * useAmount is a primitive double, so it reads 0.0 until set rather than null.
     */
    public double getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(double useAmount) {
        this.useAmount = useAmount;
    }

    public String getLjlx_mz() {
        return ljlx_mz;
    }

    public void setLjlx_mz(String ljlx_mz) {
        this.ljlx_mz = ljlx_mz;
    }


}
