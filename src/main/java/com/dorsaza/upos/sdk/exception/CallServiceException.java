/*
 * Checked exception with only the default constructor, so it carries no message or cause.
 */
package com.dorsaza.upos.sdk.exception;

/**
 * 调用终端服务失败（远程调用异常）
 */
public class CallServiceException extends Exception {
    private static final long serialVersionUID = 1L;
}
