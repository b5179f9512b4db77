/*
 * Holds the payment fields shared by the pay request bases in this package, on top of whatever
 * BasicRequest<T> supplies; BasicJsPayRequest and BasicScanPayRequest both extend it. Each field
 * is a plain property with a getter and setter and no validation, and each carries an XmlElement
 * annotation naming its element. Subclasses add their channel-specific fields and leave T for a
 * concrete request to fix.
 */
package com.zaldarel.ystpay.api.object.req.basic;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.ystpay.api.object.basic.BasicRequest;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;

public abstract class BasicPayRequest<T extends BasicResponse> extends BasicRequest<T> {

    private static final long serialVersionUID = 1L;
    
    /**
     * Primitive int, so an amount that is never set reads as 0 rather than null, unlike
     * expireTime.
     */
    @XmlElement(name = "total_fee")
    protected int totalFee;
    
    @XmlElement(name = "prod_details")
    protected String prodDetails;
    
    @XmlElement(name = "prod_info")
    protected String prodInfo;
    
    @XmlElement(name = "business_type")
    protected String businessType;
    
    /**
     * Boxed Integer, so it stays null when never set, and setExpireTime accepts null.
     */
    @XmlElement(name = "expire_time")
    protected Integer expireTime;
    
    @XmlElement(name = "notify_url")
    protected String notifyUrl;
    
    @XmlElement(name = "attach")
    protected String attach;
    
    @XmlElement(name = "extend_params")
    protected String extendParams;

    public int getTotalFee() {
        return totalFee;
    }

    /**
     * Stores the value as given; zero or negative amounts are not rejected here.
     */
    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public String getProdDetails() {
        return prodDetails;
    }

    public void setProdDetails(String prodDetails) {
        this.prodDetails = prodDetails;
    }

    public String getProdInfo() {
        return prodInfo;
    }

    public void setProdInfo(String prodInfo) {
        this.prodInfo = prodInfo;
    }
    
    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Integer getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Integer expireTime) {
        this.expireTime = expireTime;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getExtendParams() {
        return extendParams;
    }

    public void setExtendParams(String extendParams) {
        this.extendParams = extendParams;
    }
}
