/*
 * Common base for gateway replies, carrying the result flag, the return code, the message and the
 * payment channel, each bound by name to an XML element. Subclasses inherit these protected fields
 * and read them through the getters.
 */
package com.zaldarel.ystpay.api.object.basic;

import com.zaldarel.mobile.axb.annotation.XmlElement;

import java.io.Serializable;

/**
 * 功能：返回基础类
 */
public abstract class BasicResponse implements Serializable {
	/**
	 * 功能：序列化id
	 */
	private static final long serialVersionUID = 1L;

	// 请求结果：Y成功，N失败
	@XmlElement(name = "result")
	protected String result;
	// 返回码
	@XmlElement(name = "code")
	protected String code;
	// 返回信息
	@XmlElement(name = "msg")
	protected String message;
	// 支付渠道
	@XmlElement(name = "channel")
	protected String channel;

	public BasicResponse() {
	}

	/**
	 * Sets the result, code and message only; channel stays null.
	 */
	public BasicResponse(String result, String code, String message) {
		this.result = result;
		this.code = code;
		this.message = message;
	}

	public String getResult() {
		return result;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String getChannel() {
		return channel;
	}
}
