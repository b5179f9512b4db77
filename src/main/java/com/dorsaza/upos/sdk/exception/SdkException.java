/*
 * Checked exception with only the default constructor, so it carries no message or cause.
 */
package com.dorsaza.upos.sdk.exception;

/**
 * SDK 调用条件不满足（未登录、参数错误等）
 */
public class SdkException extends Exception {
    private static final long serialVersionUID = 1L;
}
