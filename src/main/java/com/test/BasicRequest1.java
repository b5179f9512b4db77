/*
 * Plain bean with the same request_type, req_seq and dsn element mappings as BasicRequest, but
 * with no response type parameter, no Serializable and no marshalling toString; LoginRequest
 * extends it.
 */
package com.test;

import com.zaldarel.mobile.axb.annotation.XmlElement;

/**
 * 请求基本类.
 * </p>
 * 
 */
public class BasicRequest1 {

	@XmlElement(name = "request_type")
	private String requestType;
	@XmlElement(name = "req_seq")
	private String requestSequence;
	@XmlElement(name = "dsn")
	private String deviceSN;

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getRequestSequence() {
		return requestSequence;
	}

	public void setRequestSequence(String requestSequence) {
		this.requestSequence = requestSequence;
	}

	public String getDeviceSN() {
		return deviceSN;
	}

	public void setDeviceSN(String deviceSN) {
		this.deviceSN = deviceSN;
	}

}
