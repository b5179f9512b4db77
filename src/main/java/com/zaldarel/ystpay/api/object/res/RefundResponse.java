/*
 * Carries a refund result under root element data: status, refund_seq, receipts and five boxed
 * amounts on top of BasicResponse. There are three constructors. The empty one sets nothing. The
 * second passes success, code and message to BasicResponse and sets status to "F" only when
 * success is "N". The third takes status explicitly and sets it whatever success is.
 */
package com.zaldarel.ystpay.api.object.res;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;

@XmlRootElement(name = "data")
public class RefundResponse extends BasicResponse {
    private static final long serialVersionUID = 1L;
    
    @XmlElement(name = "status")
    protected String status;
    
    /**
     * Uses refund_seq, not the trans_seq element of the pay responses.
     */
    @XmlElement(name = "refund_seq")
    protected String refundSequence;
    
    @XmlElement(name = "total_fee")
    protected Integer totalFee;
    
    /**
     * refund_fee is held apart from total_fee; no check here keeps it at or below the total.
     */
    @XmlElement(name = "refund_fee")
    protected Integer refundFee;
    
    @XmlElement(name = "cash_fee")
    protected Integer cashFee;
    
    @XmlElement(name = "coupon_fee")
    protected Integer couponFee;
    
    @XmlElement(name = "merch_coupon_fee")
    protected Integer merchCouponFee;
    
    @XmlElement(name = "chan_coupon_fee")
    protected Integer chanCouponFee;
    
    @XmlElement(name = "receipts")
    protected String receipts;
    
    /**
     * Leaves status and all amounts null.
     */
    public RefundResponse() {
    }

    /**
     * Example: success "Y" leaves status null and success "N" gives "F"; a null success throws
     * nothing, since equals is called on the literal.
     */
    public RefundResponse(String success, String code, String message) {
        super(success, code, message);
        
        if ("N".equals(success)) {
            this.setStatus("F");
        }
    }

    /**
     * The given status wins even when success is "N", and passing null here leaves status null
     * instead of "F". Mind the argument order: status comes second, before code.
     */
    public RefundResponse(String success, String status, String code, String message) {
        super(success, code, message);
        this.setStatus(status);
    }

    public String getRefundSequence() {
        return refundSequence;
    }

    public void setRefundSequence(String refundSequence) {
        this.refundSequence = refundSequence;
    }

    public Integer getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Integer totalFee) {
        this.totalFee = totalFee;
    }

    public Integer getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Integer refundFee) {
        this.refundFee = refundFee;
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
}
