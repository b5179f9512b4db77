/*
 * Close request message whose constructor fixes request_type to unitive_close_request. The reply
 * type is CloseResponse, and the caller supplies ori_seq.
 */
package com.zaldarel.ystpay.api.object.req;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicRequest;
import com.zaldarel.ystpay.api.object.res.CloseResponse;

/**
 * 功能：关闭请求
 */
@XmlRootElement(name = "data")
public class CloseRequest extends BasicRequest<CloseResponse> {

	/**
	 * 功能：序列化id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Marshalled as ori_seq; it stays null until setOriginalSequence is called.
	 */
	@XmlElement(name = "ori_seq")
	protected String originalSequence;

	public CloseRequest() {
		setRequestType("unitive_close_request");
	}

	/**
	 * 功能：原始序列号
	 */
	public String getOriginalSequence() {
		return originalSequence;
	}

	/**
	 * 功能：原始序列号
	 */
	public void setOriginalSequence(String originalSequence) {
		this.originalSequence = originalSequence;
	}
}
