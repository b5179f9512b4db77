/*
 * Unchecked failure from the http layer, so callers of Requester need not declare it. The
 * message-and-cause constructor fixes the code at -1, the same value as NET_ERROR.
 */
package com.bribenex.library.http.exception;

/**
 * 网络请求异常：连接/超时（cause为原IO异常）、HTTP错误码、返回数据为空或无法解析
 */
public class HttpException extends RuntimeException {

    /**
     * HTTP状态码或ResponseCode的code
     */
    private final int code;

    public HttpException(String message, Throwable cause) {
        this(-1, message, cause);
    }

    public HttpException(int code, String message) {
        this(code, message, null);
    }

    public HttpException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
