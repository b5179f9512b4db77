/*
 * Function applied by XObservable.to through map; any Throwable it throws becomes the stream's
 * error.
 */
package com.bribenex.library.simplerx;

/**
 * 把上一步的结果转换为下一步的数据
 */
public interface XObservableConverter<T, R> {

    R apply(T data) throws Throwable;
}
