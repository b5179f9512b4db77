/*
 * Holds a sale order number and the PaperCoupon list to print for it. It offers an empty
 * constructor and one that sets both fields; there is no logic beyond the accessors.
 */
package com.jallevel.cashier.biz.printer.bo;

import com.jallevel.cashier.data.cloud.model.PaperCoupon;

import java.io.Serializable;
import java.util.List;

public class PaperCouponPrintBo implements Serializable {

    public PaperCouponPrintBo() {
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up here.
     */
    public PaperCouponPrintBo(String saleOrderNo, List<PaperCoupon> couponList) {
        this.saleOrderNo = saleOrderNo;
        this.couponList = couponList;
    }

    private String saleOrderNo;
    private List<PaperCoupon> couponList;

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public List<PaperCoupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<PaperCoupon> couponList) {
        this.couponList = couponList;
    }
}
