/*
 * Mini-program pay request that takes all its fields from BasicJsPayRequest. It fixes only
 * request_type, to unitive_mini_pay_request, and the reply type, MinipayResponse.
 */
package com.zaldarel.ystpay.api.object.req;

import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.req.basic.BasicJsPayRequest;
import com.zaldarel.ystpay.api.object.res.MinipayResponse;

/**
 * 功能：小程序支付
 */
@XmlRootElement(name = "data")
public class MinipayRequest extends BasicJsPayRequest<MinipayResponse> {
	
	/**
	 * 功能：序列化id
	 */
	private static final long serialVersionUID = 1L;

	public MinipayRequest() {
		setRequestType("unitive_mini_pay_request");
	}
}
