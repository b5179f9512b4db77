/*
 * Failure kinds raised by the http layer; the codes are negative, so they cannot be confused with
 * the HTTP status codes stored in the same HttpException code.
 */
package com.bribenex.library.http.dict;

/**
 * 请求失败的类型
 */
public enum ResponseCode {
    NET_ERROR(-1, "网络请求失败"),
    BODY_NULL(-2, "服务器返回数据为空"),
    DATA_ERROR(-3, "服务器返回数据异常");

    private final int code;
    private final String message;

    ResponseCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
