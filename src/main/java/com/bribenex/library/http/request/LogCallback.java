package com.bribenex.library.http.request;

import okhttp3.Request;

/**
 * 请求日志输出
 */
public interface LogCallback {

    /**
     * @return 0-输出日志，1-不输出
     */
    int ignoreLevel(Request request, ParamsTag paramsTag);

    /**
     * 一次请求的完整日志（请求与响应）
     */
    void log(Request request, String log);

    /**
     * 请求发出前的请求日志
     */
    void onRequestLog(Request request, String log);

    /**
     * 是否输出header
     */
    boolean isLogHeader();
}
