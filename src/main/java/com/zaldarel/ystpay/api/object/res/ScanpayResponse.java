/*
 * Carries a scan payment result under root element data, with the same fields as FacepayResponse
 * plus a refund_flag string, all on top of BasicResponse. Its three constructors set status in
 * different ways: not at all, to "F" when success is "N", or to an explicit value the caller
 * passes. Amounts are boxed Integers that stay null when never set, and no field is validated or
 * derived from another.
 */
package com.zaldarel.ystpay.api.object.res;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;

@XmlRootElement(name = "data")
public class ScanpayResponse extends BasicResponse {
    private static final long serialVersionUID = 1L;
    
    @XmlElement(name = "status")
    protected String status;
    
    @XmlElement(name = "trans_seq")
    protected String transSequence;
    
    @XmlElement(name = "pay_time")
    protected String payTime;
    
    /**
     * Boxed; check for null before unboxing.
     */
    @XmlElement(name = "total_fee")
    protected Integer totalFee;
    
    @XmlElement(name = "receipts")
    protected String receipts;
    
    /**
     * open_id and buyer_logon_id are separate strings, and either stays null unless set.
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
    
    /**
     * Present here but not in FacepayResponse; a plain string with no meaning assigned in this
     * class.
     */
    @XmlElement(name = "refund_flag")
    protected String refundFlag;
    
    /**
     * Every field, including status, starts null.
     */
    public ScanpayResponse() {
    }

    /**
     * Trace: ScanpayResponse("N", c, m) calls super first, then sets status to "F", while for "Y",
     * "y" or null status stays null. The literal-first equals keeps a null success from throwing.
     */
    public ScanpayResponse(String success, String code, String message) {
        super(success, code, message);
        
        if ("N".equals(success)) {
            this.setStatus("F");
        }
    }

    /**
     * Status is set after super returns and does not depend on success, so ("N", "S", c, m) leaves
     * status "S". The second parameter is status, and it is easy to swap with code since both are
     * strings.
     */
    public ScanpayResponse(String success, String status, String code, String message) {
        super(success, code, message);
        this.setStatus(status);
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

    public String getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(String refundFlag) {
        this.refundFlag = refundFlag;
    }
}
