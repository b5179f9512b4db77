/*
 * Single-method callback that delivers one result of type T.
 */
package com.bribenex.library.basic.simple;

/**
 * 单结果回调
 */
public interface SimpleCallback<T> {

    void onCompleted(T data);
}
