/*
 * Native pay request taking all its fields from BasicPayRequest. It fixes only request_type, to
 * unitive_native_pay_request, and the reply type, NativePayResponse.
 */
package com.zaldarel.ystpay.api.object.req;

import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.req.basic.BasicPayRequest;
import com.zaldarel.ystpay.api.object.res.NativePayResponse;

/**
 * 功能：唤醒支付请求类
 */
@XmlRootElement(name = "data")
public class NativepayRequest extends BasicPayRequest<NativePayResponse> {
	/**
	 * 功能：序列化id
	 */
	private static final long serialVersionUID = 1L;

	public NativepayRequest() {
		setRequestType("unitive_native_pay_request");
	}
}
