/*
 * Payment query message whose reply type is ScanpayResponse, the same type ScanpayRequest and
 * FacepayRequest use, so a payment and its query share one reply class. request_type is fixed to
 * unitive_query_pay_request. It carries auth_code, trans_seq and ori_seq, all strings this class
 * never checks.
 */
package com.zaldarel.ystpay.api.object.req;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicRequest;
import com.zaldarel.ystpay.api.object.res.ScanpayResponse;

/**
 * 功能：主扫支付  query
 */
@XmlRootElement(name = "data")
public class QuerypayRequest extends BasicRequest<ScanpayResponse> {
	
	/**
	 * 功能：序列化id
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Same auth_code element name as in ScanpayRequest and RevokeRequest.
	 */
	@XmlElement(name = "auth_code")
	protected String authCode;
	@XmlElement(name = "trans_seq")
	protected String transSeq;
	@XmlElement(name = "ori_seq")
	protected String originalSequence;

	public QuerypayRequest() {
		setRequestType("unitive_query_pay_request");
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
	 * 功能：获取授权码
	 */
	public String getAuthCode() {
		return authCode;
	}

	/**
	 * 功能：设置授权码
	 */
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	/**
	 * 功能：获取交易序列号
	 */
	public String getTransSeq() {
		return transSeq;
	}

	/**
	 * 功能：设置交易序列号
	 */
	public void setTransSeq(String transSeq) {
		this.transSeq = transSeq;
	}
}
