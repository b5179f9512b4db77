/*
 * JS pay request that takes all its fields from BasicJsPayRequest. It fixes only request_type, to
 * unitive_js_pay_request, and the reply type, JspayResponse.
 */
package com.zaldarel.ystpay.api.object.req;

import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.req.basic.BasicJsPayRequest;
import com.zaldarel.ystpay.api.object.res.JspayResponse;

/**
 * 功能：js支付
 */
@XmlRootElement(name = "data")
public class JspayRequest extends BasicJsPayRequest<JspayResponse> {

	/**
	 * 功能：序列化id
	 */
	private static final long serialVersionUID = 1L;
	
	public JspayRequest() {
		setRequestType("unitive_js_pay_request");
	}
}
