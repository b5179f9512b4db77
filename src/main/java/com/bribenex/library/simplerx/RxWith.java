/*
 * Hook through which XObservable.with hands over its Observable for raw RxJava operators.
 */
package com.bribenex.library.simplerx;

import io.reactivex.rxjava3.core.Observable;

/**
 * 直接对内部的RxJava Observable追加操作符
 */
public interface RxWith<T> {

    Observable<T> with(Observable<T> observable);
}
