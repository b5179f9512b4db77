/*
 * Wraps an RxJava Observable. create makes a stream that emits the task's result if it is non-null
 * and then completes, and to and with derive wrappers that copy the current lifecycle owner. The
 * terminal methods either block on the calling thread or subscribe on io. With an owner bound,
 * async subscriptions are disposed on ON_DESTROY, and the static error handler is shared by all
 * instances.
 */
package com.bribenex.library.simplerx;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 对RxJava Observable的简单封装：create创建任务，to串联转换，
 * toSync*在当前线程执行，toAsync*在io线程执行（toAsyncSubscribe回调回到主线程）
 */
public class XObservable<T> {

    /**
     * Shared by every instance; read in subscribe when a destroyed owner blocks a subscription.
     */
    private static OnGlobalError onGlobalError;

    private final Observable<T> observable;
    private LifecycleOwner lifecycleOwner;

    private XObservable(Observable<T> observable, LifecycleOwner lifecycleOwner) {
        this.observable = observable;
        this.lifecycleOwner = lifecycleOwner;
    }

    public static <T> XObservable<T> create(XObservableOnSubscribe<T> onSubscribe) {
        return new XObservable<>(Observable.create(emitter -> {
            // An exception thrown by run reaches the emitter's onError through Observable.create,
            // so the subscriber's error callback gets it.
            T data = onSubscribe.run();
            // A null result completes with no item, so toSyncSubscribe(boolean) then returns null.
            if (data != null) {
                emitter.onNext(data);
            }
            emitter.onComplete();
        }), null);
    }

    public static <T> XObservable<T> create(Observable<T> observable) {
        return new XObservable<>(observable, null);
    }

    /**
     * 全局错误：无人接收的RxJava异常、绑定的生命周期已结束后再订阅
     */
    public static void setOnGlobalError(OnGlobalError onGlobalError) {
        XObservable.onGlobalError = onGlobalError;
        // Replaces RxJava's process-wide error handler. The lambda reads the parameter, so passing
        // null installs a handler that drops undeliverable errors.
        RxJavaPlugins.setErrorHandler(e -> {
            if (onGlobalError != null) {
                onGlobalError.onRxJavaUndeliverableException(e);
            }
        });
    }

    public <R> XObservable<R> to(XObservableConverter<T, R> converter) {
        // RxJava 3 map rejects a null return from the converter with a NullPointerException, which
        // is delivered as an error.
        return new XObservable<>(observable.map(converter::apply), lifecycleOwner);
    }

    public XObservable<T> with(RxWith<T> with) {
        return new XObservable<>(with.with(observable), lifecycleOwner);
    }

    /**
     * 绑定生命周期，销毁时取消异步订阅，不再回调
     */
    public XObservable<T> bindLife(LifecycleOwner owner) {
        // Wrappers already derived through to or with keep the owner they copied, so bind before
        // deriving or bind on the final wrapper.
        this.lifecycleOwner = owner;
        return this;
    }

    /**
     * 当前线程执行
     *
     * @param isThrowError 出错时是否抛出原异常，否则返回null
     */
    public T toSyncSubscribe(boolean isThrowError) {
        Object[] result = new Object[1];
        Throwable[] error = new Throwable[1];
        // One-element arrays let the lambdas store the value and the error; if several items
        // arrive, only the last is kept.
        observable.blockingSubscribe(data -> result[0] = data, e -> error[0] = e);
        if (error[0] != null) {
            if (isThrowError) {
                // Rethrows the original throwable, checked or not, without wrapping it.
                throw XObservable.<RuntimeException>sneakyThrow(error[0]);
            }
            error[0].printStackTrace();
            return null;
        }
        @SuppressWarnings("unchecked") T data = (T) result[0];
        return data;
    }

    /**
     * 当前线程执行，当前线程回调
     */
    public void toSyncSubscribe(XSubscribe<T> subscribe) {
        try {
            // blockingSubscribe delivers the callbacks on this thread; finally makes onEnd run
            // even when a callback throws.
            observable.doOnSubscribe(subscribe::onXSubscribe)
                    .blockingSubscribe(subscribe::onXNext, subscribe::onXError);
        } finally {
            subscribe.onEnd();
        }
    }

    /**
     * io线程执行，主线程回调
     */
    public void toAsyncSubscribe(XSubscribe<T> subscribe) {
        subscribe(observable.subscribeOn(Schedulers.io()).observeOn(Main.SCHEDULER), subscribe);
    }

    /**
     * io线程执行，不关心结果
     */
    public void toAsyncBackSubscribe() {
        toAsyncBackSubscribe(new XSubscribe<T>() {
            @Override
            public void onXNext(T data) {

            }
        });
    }

    /**
     * io线程执行，io线程回调
     */
    public void toAsyncBackSubscribe(XSubscribe<T> subscribe) {
        subscribe(observable.subscribeOn(Schedulers.io()), subscribe);
    }

    private void subscribe(Observable<T> source, XSubscribe<T> subscribe) {
        LifecycleOwner owner = lifecycleOwner;
        if (owner == null) {
            source.doOnSubscribe(subscribe::onXSubscribe).doFinally(subscribe::onEnd)
                    .subscribe(subscribe::onXNext, subscribe::onXError);
            return;
        }
        Lifecycle lifecycle = owner.getLifecycle();
        // Subscribing to a destroyed owner runs no callback at all, not even onEnd.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            if (onGlobalError != null) {
                onGlobalError.onAutoDisposeOutsideScopeException(
                        new IllegalStateException("订阅时生命周期已结束: " + owner));
            }
            return;
        }
        // 销毁时取消订阅；订阅结束后移除观察者（生命周期只能在主线程操作）
        Disposable[] disposable = new Disposable[1];
        LifecycleEventObserver observer = (o, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && disposable[0] != null) {
                disposable[0].dispose();
            }
        };
        // Off the main thread the registration is posted, so it happens after this method has
        // moved on.
        runOnMain(() -> lifecycle.addObserver(observer));
        // doFinally also fires on disposal, so a destroyed owner still gets onEnd and the observer
        // is removed.
        disposable[0] = source.doOnSubscribe(subscribe::onXSubscribe)
                .doFinally(() -> runOnMain(() -> lifecycle.removeObserver(observer)))
                .doFinally(subscribe::onEnd)
                .subscribe(subscribe::onXNext, subscribe::onXError);
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            Main.HANDLER.post(runnable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable e) throws E {
        // Generics are erased, so the cast performs no check and the throwable leaves unchanged.
        throw (E) e;
    }

    /**
     * 主线程，首次使用时创建
     */
    private static final class Main {
        static final Handler HANDLER = new Handler(Looper.getMainLooper());
        static final Scheduler SCHEDULER = Schedulers.from(HANDLER::post);
    }

    public interface OnGlobalError {

        void onRxJavaUndeliverableException(Throwable e);

        void onAutoDisposeOutsideScopeException(Throwable e);
    }
}
