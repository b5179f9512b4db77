/*
 * Revoke request message whose request_type is fixed to unitive_revoke_request and whose reply
 * type is RevokeResponse. The caller supplies ori_seq and auth_code; both are plain strings left
 * null unless set.
 */
package com.zaldarel.ystpay.api.object.req;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicRequest;
import com.zaldarel.ystpay.api.object.res.RevokeResponse;

/**
 * 功能：撤销请求
 */
@XmlRootElement(name = "data")
public class RevokeRequest extends BasicRequest<RevokeResponse> {

	/**
	 * 功能：序列化id
	 */
	private static final long serialVersionUID = 1L;
	@XmlElement(name = "ori_seq")
	protected String originalSequence;
	/**
	 * Same auth_code element name as in ScanpayRequest and QuerypayRequest.
	 */
	@XmlElement(name = "auth_code")
	protected String authCode;

	
	public RevokeRequest() {
		setRequestType("unitive_revoke_request");
	}

	/**
	 * 功能：获取原始序列号
	 */
	public String getOriginalSequence() {
		return originalSequence;
	}

	/**
	 * 功能：设置原始序列号
	 */
	public void setOriginalSequence(String originalSequence) {
		this.originalSequence = originalSequence;
	}

	/**
	 * 功能：获取认证码
	 */
	public String getAuthCode() {
		return authCode;
	}

	/**
	 * 功能：设置认证码
	 */
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
}
