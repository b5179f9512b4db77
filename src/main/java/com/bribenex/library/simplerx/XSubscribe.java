/*
 * Callback set driven by XObservable: onXSubscribe comes first, then onXNext for each item or
 * onXError, then onEnd. Only onXNext is abstract, and errors are printed by default.
 */
package com.bribenex.library.simplerx;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 订阅回调
 */
public abstract class XSubscribe<T> {

    /**
     * 开始订阅，在订阅的线程中回调
     */
    public void onXSubscribe(Disposable disposable) {

    }

    public abstract void onXNext(T data);

    public void onXError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * 订阅结束，onXNext或onXError之后回调
     */
    public void onEnd() {

    }
}
