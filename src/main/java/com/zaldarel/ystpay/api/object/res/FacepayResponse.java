/*
 * Carries a face payment result under root element data, adding status, sequence, time, amounts,
 * buyer identifiers and promotion text to BasicResponse. The no-argument constructor leaves every
 * field null for setters to fill. The three-argument constructor hands success, code and message
 * to BasicResponse and, when success is exactly "N", also sets status to "F". All amount fields
 * are boxed Integers, so an amount that is never set stays null rather than 0.
 */
package com.zaldarel.ystpay.api.object.res;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;

@XmlRootElement(name = "data")
public class FacepayResponse extends BasicResponse {
    private static final long serialVersionUID = 1L;
    
    @XmlElement(name = "status")
    protected String status;
    
    /**
     * Java name transSequence, element name trans_seq; match on the element name.
     */
    @XmlElement(name = "trans_seq")
    protected String transSequence;
    
    @XmlElement(name = "pay_time")
    protected String payTime;
    
    /**
     * Boxed, so callers must check for null before unboxing, or a missing amount throws
     * NullPointerException.
     */
    @XmlElement(name = "total_fee")
    protected Integer totalFee;
    
    @XmlElement(name = "receipts")
    protected String receipts;
    
    /**
     * The element here is open_id, while the JS request base uses openid; request and response
     * element names differ.
     */
    @XmlElement(name = "open_id")
    protected String openID;
    
    @XmlElement(name = "buyer_logon_id")
    protected String buyerLogonID;
    
    @XmlElement(name = "cash_fee")
    protected Integer cashFee;
    
    @XmlElement(name = "coupon_fee")
    protected Integer couponFee;
    
    @XmlElement(name = "merch_coupon_fee")
    protected Integer merchCouponFee;
    
    @XmlElement(name = "chan_coupon_fee")
    protected Integer chanCouponFee;
    
    @XmlElement(name = "promotion_detail")
    protected String promotionDetail;
    
    public FacepayResponse() {
    }

    /**
     * Example: ("N", code, msg) gives status "F", while ("Y", ...) or a null success leaves status
     * null, since "N".equals(null) is false and throws nothing.
     */
    public FacepayResponse(String success, String code, String message) {
        super(success, code, message);
        
        // The comparison is case-sensitive, so "n" does not set the failure status.
        if ("N".equals(success)) {
            this.setStatus("F");
        }
    }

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

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public Integer getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Integer totalFee) {
        this.totalFee = totalFee;
    }

    public String getReceipts() {
        return receipts;
    }

    public void setReceipts(String receipts) {
        this.receipts = receipts;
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
    
    public Integer getChanCouponFee() {
        return chanCouponFee;
    }

    public void setMerchCouponFee(Integer merchCouponFee) {
        this.merchCouponFee = merchCouponFee;
    }
    
    public void setChanCouponFee(Integer chanCouponFee) {
        this.chanCouponFee = chanCouponFee;
    }

    public String getPromotionDetail() {
        return promotionDetail;
    }

    public void setPromotionDetail(String promotionDetail) {
        this.promotionDetail = promotionDetail;
    }

    public String getOpenID() {
        return openID;
    }

    public String getBuyerLogonID() {
        return buyerLogonID;
    }

    public void setOpenID(String openID) {
        this.openID = openID;
    }

    public void setBuyerLogonID(String buyerLogonID) {
        this.buyerLogonID = buyerLogonID;
    }
}
