/*
 * Run by XObservable.create on each subscription; a null result emits nothing.
 */
package com.bribenex.library.simplerx;

/**
 * 订阅时执行的任务，返回值即发射的数据，抛出的异常交给订阅者的onXError
 */
public interface XObservableOnSubscribe<T> {

    T run() throws Throwable;
}
