/*
 * Mutable synchronous plugin result. The no-argument constructor leaves code at 0, which counts as
 * success, with message and data null.
 */
package com.dorsaza.upos.sdk.hermes;

/**
 * 插件调用的同步结果：code 为 0 表示成功，data 为返回给 JS 的数据
 */
public class HermesPluginResult {

	private int code;
	private String message;
	private Object data;

	public HermesPluginResult() {
	}

	public HermesPluginResult(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
