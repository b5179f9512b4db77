package com.dorsaza.upos.sdk;

/**
 * SDK 标记接口
 */
public interface IntConvertible {
}
