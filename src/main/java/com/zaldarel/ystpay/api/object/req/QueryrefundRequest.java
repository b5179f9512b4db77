/*
 * Refund query message whose request_type is fixed to unitive_query_refund_request. Its reply is
 * parsed as RefundResponse, the same class RefundRequest uses, so a refund and its query share one
 * reply type. The caller supplies ori_seq and trans_seq.
 */
package com.zaldarel.ystpay.api.object.req;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicRequest;
import com.zaldarel.ystpay.api.object.res.RefundResponse;

/**
 * 功能：退款申请  query
 */
@XmlRootElement(name = "data")
public class QueryrefundRequest extends BasicRequest<RefundResponse> {
	/**
	 * 功能：序列化id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Marshalled as ori_seq; together with trans_seq below, these are the only elements added to
	 * the base header.
	 */
	@XmlElement(name = "ori_seq")
	protected String originalSequence;
	@XmlElement(name = "trans_seq")
	protected String transSequence;
	
	public QueryrefundRequest() {
		setRequestType("unitive_query_refund_request");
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
	 * 功能：交易序列号
	 */
	public String getTransSequence() {
		return transSequence;
	}

	/**
	 * 功能：交易序列号
	 */
	public void setTransSequence(String transSequence) {
		this.transSequence = transSequence;
	}
}
