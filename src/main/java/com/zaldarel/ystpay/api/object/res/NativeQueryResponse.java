/*
 * Holds a query result under root element data, combining the four NativePayResponse fields with
 * amounts, pay time, refund flag, channel transaction id and promotion detail on top of
 * BasicResponse. Every field is a plain property with no validation and no derived values. The
 * amount fields do not constrain one another, so nothing here checks that the cash and coupon
 * amounts add up to the total. Only the implicit no-argument constructor exists, so every field
 * starts null.
 */
package com.zaldarel.ystpay.api.object.res;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;

@XmlRootElement(name = "data")
public class NativeQueryResponse extends BasicResponse {
    private static final long serialVersionUID = 1L;
    
    @XmlElement(name = "status")
    protected String status;
    
    @XmlElement(name = "trans_seq")
    protected String transSequence;
    
    @XmlElement(name = "receipts")
    protected String receipts;
    
    @XmlElement(name = "pay_url")
    protected String payUrl;
    
    /**
     * All five amounts are boxed Integers, so an amount that is never set stays null, and unboxing
     * it into an int throws NullPointerException.
     */
    @XmlElement(name = "total_fee")
    protected Integer totalFee;
    
    @XmlElement(name = "cash_fee")
    protected Integer cashFee;
    
    @XmlElement(name = "coupon_fee")
    protected Integer couponFee;
    
    /**
     * merch_coupon_fee and chan_coupon_fee are held apart from coupon_fee; no code here sums or
     * compares them.
     */
    @XmlElement(name = "merch_coupon_fee")
    protected Integer merchCouponFee;
    
    @XmlElement(name = "chan_coupon_fee")
    protected Integer chanCouponFee;
    
    /**
     * Kept as a string, not a date type, so no format is parsed or checked.
     */
    @XmlElement(name = "pay_time")
    protected String payTime;
    
    /**
     * A plain string; this class gives no meaning to its values.
     */
    @XmlElement(name = "refund_flag")
    protected String refundFlag;
    
    /**
     * The element chan_trans_id is distinct from trans_seq; both are kept unchanged.
     */
    @XmlElement(name = "chan_trans_id")
    protected String chanTransID;
    
    /**
     * An opaque string, stored as set.
     */
    @XmlElement(name = "promotion_detail")
    protected String promotionDetail;

    public String getTransSequence() {
        return transSequence;
    }

    public void setTransSequence(String transSequence) {
        this.transSequence = transSequence;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReceipts() {
        return receipts;
    }

    public void setReceipts(String receipts) {
        this.receipts = receipts;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public Integer getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Integer totalFee) {
        this.totalFee = totalFee;
    }

    public Integer getCashFee() {
        return cashFee;
    }

    public void setCashFee(Integer cashFee) {
        this.cashFee = cashFee;
    }

    public Integer getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(Integer couponFee) {
        this.couponFee = couponFee;
    }

    public Integer getMerchCouponFee() {
        return merchCouponFee;
    }

    public void setMerchCouponFee(Integer merchCouponFee) {
        this.merchCouponFee = merchCouponFee;
    }

    public Integer getChanCouponFee() {
        return chanCouponFee;
    }

    public void setChanCouponFee(Integer chanCouponFee) {
        this.chanCouponFee = chanCouponFee;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(String refundFlag) {
        this.refundFlag = refundFlag;
    }

    public String getChanTransID() {
        return chanTransID;
    }

    public void setChanTransID(String chanTransID) {
        this.chanTransID = chanTransID;
    }

    public String getPromotionDetail() {
        return promotionDetail;
    }

    public void setPromotionDetail(String promotionDetail) {
        this.promotionDetail = promotionDetail;
    }
}
