/*
 * Unchecked failure of an interface call, built from a text or by wrapping another throwable.
 */
package com.zaldarel.ystpay.exception;

/**
 * 接口调用异常
 */
public class ServiceException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ServiceException(String message) {
		super(message);
	}

	/**
	 * 消息取自原异常
	 */
	public ServiceException(Throwable cause) {
		// Reads cause.getMessage(), so a null cause throws NullPointerException here.
		super(cause.getMessage(), cause);
	}
}
