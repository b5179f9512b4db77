/*
 * Joins a base address and a path with exactly one slash at the seam, returning whichever side is
 * non-empty when the other is empty.
 */
package com.bribenex.library.basic.util;

/**
 * 地址拼接
 */
public final class URLUtil {

    private URLUtil() {
    }

    /**
     * 拼接地址与路径，连接处只保留一个 "/"，如 ("http://a.com/", "/api") -> "http://a.com/api"；
     * 地址为空时返回 path
     */
    public static String completion(String url, String path) {
        if (StringUtil.isEmpty(url)) {
            return path;
        }
        if (StringUtil.isEmpty(path)) {
            return url;
        }
        String base = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        return base + (path.startsWith("/") ? path : "/" + path);
    }
}
