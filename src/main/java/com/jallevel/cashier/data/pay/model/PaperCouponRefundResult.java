/*
 * Pairs the coupon uses from the original order with the new paper coupons returned by a paper
 * coupon refund.
 */
package com.jallevel.cashier.data.pay.model;

import com.jallevel.cashier.data.cloud.model.PaperCoupon;

import java.io.Serializable;
import java.util.List;

/**
 * 纸质券退款结果
 */
public class PaperCouponRefundResult implements Serializable {

    /**
     * Both lists stay null until their setters run. The setters store the caller's list object
     * directly rather than copying it.
     */
    private List<CouponUseInfo> ogiOrderTickets;
    private List<PaperCoupon> newCoupon;

    public List<CouponUseInfo> getOgiOrderTickets() {
        return ogiOrderTickets;
    }

    public void setOgiOrderTickets(List<CouponUseInfo> ogiOrderTickets) {
        this.ogiOrderTickets = ogiOrderTickets;
    }

    public List<PaperCoupon> getNewCoupon() {
        return newCoupon;
    }

    public void setNewCoupon(List<PaperCoupon> newCoupon) {
        this.newCoupon = newCoupon;
    }
}
