/*
 * Refund request message whose request_type is fixed to unitive_refund_request and whose reply
 * type is RefundResponse. It adds refund_fee, reason, ori_seq, trans_seq and transFrom to the base
 * header fields. None of them is checked here.
 */
package com.zaldarel.ystpay.api.object.req;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicRequest;
import com.zaldarel.ystpay.api.object.res.RefundResponse;

/**
 * 功能：退款申请
 */
@XmlRootElement(name = "data")
public class RefundRequest extends BasicRequest<RefundResponse> {

	/**
	 * 功能：序列化id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive int, so an unset fee reads as 0 rather than null, unlike the Integer amounts in
	 * TicketValidRequest and NativeCallBack. setRefundFee takes any int without a range check.
	 */
	@XmlElement(name = "refund_fee")
	protected int refundFee;
	@XmlElement(name = "reason")
	protected String reason;
	@XmlElement(name = "ori_seq")
	protected String originalSequence;
	@XmlElement(name = "trans_seq")
	protected String transSequence;
	/**
	 * The element name is transFrom exactly as written, in camel case, while the other elements
	 * use underscores.
	 */
	@XmlElement(name = "transFrom")
	protected String transFrom;
	
	 
	public RefundRequest() {
		setRequestType("unitive_refund_request");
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

	/**
	 * 功能：退款费用
	 */
	public int getRefundFee() {
		return refundFee;
	}

	/**
	 * 功能：退款费用
	 */
	public void setRefundFee(int refundFee) {
		this.refundFee = refundFee;
	}

	/**
	 * 功能：退款原因
	 */
	public String getReason() {
		return reason;
	}

	/**
	 * 功能：退款理由
	 */
	public void setReason(String reason) {
		this.reason = reason;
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

	public String getTransFrom() {
		return transFrom;
	}

	public void setTransFrom(String transFrom) {
		this.transFrom = transFrom;
	}
	
	
}
