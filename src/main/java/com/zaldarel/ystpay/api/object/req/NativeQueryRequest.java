/*
 * Native pay order query whose request_type is fixed to unitive_native_query_pay_request and whose
 * reply is parsed as NativeQueryResponse. The caller fills ori_seq, trans_seq or both. This class
 * checks neither, so either may stay null.
 */
package com.zaldarel.ystpay.api.object.req;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicRequest;
import com.zaldarel.ystpay.api.object.res.NativeQueryResponse;

/**
 * 功能：唤醒支付订单查询
 */
@XmlRootElement(name = "data")
public class NativeQueryRequest extends BasicRequest<NativeQueryResponse> {

	/**
	 * 功能：序列化id
	 */
	private static final long serialVersionUID = 1L;

	@XmlElement(name = "ori_seq")
	protected String originalSequence;
	/**
	 * Marshalled as trans_seq next to ori_seq; these two are the only elements added to the base
	 * header.
	 */
	@XmlElement(name = "trans_seq")
	protected String transSequence;

	public NativeQueryRequest() {
		setRequestType("unitive_native_query_pay_request");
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
	 * 功能：获取交易序列
	 */
	public String getTransSequence() {
		return transSequence;
	}

	/**
	 * 功能：设置交易序列
	 */
	public void setTransSequence(String transSequence) {
		this.transSequence = transSequence;
	}
}
