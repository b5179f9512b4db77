/*
 * Scan pay request built on BasicScanPayRequest, with ScanpayResponse as its reply type.
 * request_type is fixed to unitive_pay_request, and auth_code is its only added element.
 */
package com.zaldarel.ystpay.api.object.req;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.req.basic.BasicScanPayRequest;
import com.zaldarel.ystpay.api.object.res.ScanpayResponse;

/**
 * 功能：主扫请求类
 */
@XmlRootElement(name = "data")
public class ScanpayRequest extends BasicScanPayRequest<ScanpayResponse> {
	/**
	 * 功能：序列化id
	 */
	private static final long serialVersionUID = 1L;

	@XmlElement(name = "auth_code")
	protected String authCode;

	public ScanpayRequest() {
		setRequestType("unitive_pay_request");
	}
	
	/**
	 * 功能：验证码
	 */
	public String getAuthCode() {
		return authCode;
	}
	
	/**
	 * 功能：验证码
	 */
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
}
