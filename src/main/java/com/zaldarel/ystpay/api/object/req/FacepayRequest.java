/*
 * Face pay request built on BasicScanPayRequest with ScanpayResponse as its type argument, and
 * with request_type fixed to unitive_face_pay_request. It adds the auth_token, trans_seq, open_id
 * and subopen_id elements, each a plain string the caller sets and this class never checks.
 */
package com.zaldarel.ystpay.api.object.req;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.req.basic.BasicScanPayRequest;
import com.zaldarel.ystpay.api.object.res.ScanpayResponse;

/**
 * 功能：刷脸支付请求类
 */
@XmlRootElement(name = "data")
public class FacepayRequest extends BasicScanPayRequest<ScanpayResponse> {

	/**
	 * 功能：序列化id
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 功能：鉴权口令
	 */
	@XmlElement(name = "auth_token")
	protected String authToken;
	/**
	 * Marshalled as trans_seq, the same element name the query and refund request types use.
	 */
	@XmlElement(name = "trans_seq")
	protected String transSeq;
	/**
	 * 功能：openid(微信)/buyer_id(支付宝)，用户标识
	 */
	@XmlElement(name = "open_id")
	protected String openID;
	
	/**
	 * 功能：sopenid(微信)，用户标识
	 */
	@XmlElement(name = "subopen_id")
	protected String subOpenID;

	
	/**
	 * getResponseClass reads ScanpayResponse here, because it is the first type argument given to
	 * BasicScanPayRequest.
	 */
	public FacepayRequest() {
		setRequestType("unitive_face_pay_request");
	}

	/**
	 * 功能：获取鉴权口令
	 */
	public String getAuthToken() {
		return authToken;
	}
	
	/**
	 * 功能：设置鉴权口令
	 */
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public String getTransSeq() {
		return transSeq;
	}


	public void setTransSeq(String transSeq) {
		this.transSeq = transSeq;
	}

	
	public String getOpenID() {
		return openID;
	}

	public void setOpenID(String openID) {
		this.openID = openID;
	}

	public String getSubOpenID() {
		return subOpenID;
	}

	public void setSubOpenID(String subOpenID) {
		this.subOpenID = subOpenID;
	}
}
