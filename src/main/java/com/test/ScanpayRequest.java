/*
 * Request bean under a data root element that binds BasicRequest's type parameter to
 * ScanpayResponse, so getResponseClass resolves to that class.
 */
package com.test;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;

/**
 * 扫码支付.
 * </p>
 * 
 */
@XmlRootElement(name = "data")
public class ScanpayRequest extends BasicRequest<ScanpayResponse> {

	private static final long serialVersionUID = 1L;

	// 交易金额
    @XmlElement(name = "total_fee")
    protected int totalFee;
    // 授权码
    @XmlElement(name = "auth_code")
    protected String authCode;

    /**
     * Every instance starts with its request type set, because setRequestType is protected and is
     * called here.
     */
    public ScanpayRequest() {
        this.setRequestType("unitive_pay_request");
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

}
