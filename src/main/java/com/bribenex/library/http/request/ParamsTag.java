/*
 * Carries a request's parameters as an OkHttp tag for RequestClient's logging interceptor.
 */
package com.bribenex.library.http.request;

import java.util.Collections;
import java.util.Map;

/**
 * 附在请求上的提交参数，供日志过滤读取
 */
public class ParamsTag {

    private final Map<String, Object> params;

    public ParamsTag(Map<String, Object> params) {
        // A null map becomes an empty one, so map() never returns null.
        this.params = params == null ? Collections.emptyMap() : params;
    }

    public Map<String, Object> map() {
        return params;
    }
}
