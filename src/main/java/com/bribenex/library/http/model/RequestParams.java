package com.bribenex.library.http.model;

import java.util.LinkedHashMap;

/**
 * 请求参数，按放入顺序提交；非文本的值提交时转为JSON
 */
public class RequestParams extends LinkedHashMap<String, Object> {
}
