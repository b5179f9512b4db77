/*
 * Runs a list of ExecuteTask items on io threads with bounded parallelism inside one XObservable.
 * The list is fetched when that XObservable is subscribed, and each finished task is passed to the
 * UI-thread callback. The same list comes back with outcomes filled in, and the subscribing thread
 * blocks until all tasks end or one breaks.
 */
package com.bribenex.library.simplerx.concurrent;

import com.bribenex.library.context.UIThread;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 多个任务在io线程并发执行，同时执行的任务数不超过maxConcurrency
 */
public class XObservableConcurrent<T> {

    private final XObservableOnSubscribe<? extends List<? extends ExecuteTask>> tasks;
    private int maxConcurrency = 1;

    private XObservableConcurrent(XObservableOnSubscribe<? extends List<? extends ExecuteTask>> tasks) {
        this.tasks = tasks;
    }

    /**
     * @param tasks 订阅时取得要执行的任务
     */
    public static <T> XObservableConcurrent<T> create(XObservableOnSubscribe<? extends List<? extends ExecuteTask>> tasks) {
        return new XObservableConcurrent<>(tasks);
    }

    public XObservableConcurrent<T> maxConcurrency(int maxConcurrency) {
        // Values below 1 become 1, which runs the tasks one after another.
        this.maxConcurrency = Math.max(maxConcurrency, 1);
        return this;
    }

    /**
     * @param isErrorBreak 有任务出错时是否中断并抛出该异常，否则异常保存在任务中
     * @param onTaskDone   每个任务完成时在主线程逐个回调（调用方在其中更新界面），可为null
     * @return 全部任务（含各自结果或异常）
     */
    public XObservable<List<ExecuteTask<T, ?>>> execute(boolean isErrorBreak, Consumer<ExecuteTask<T, ?>> onTaskDone) {
        return XObservable.create(() -> {
            @SuppressWarnings("unchecked") List<ExecuteTask<T, ?>> list = (List<ExecuteTask<T, ?>>) tasks.run();
            Throwable[] error = new Throwable[1];
            // flatMap keeps at most maxConcurrency inner streams subscribed at once, so tasks are
            // reported in completion order, not list order.
            Observable.fromIterable(list)
                    .flatMap(task -> Observable.<ExecuteTask<T, ?>>create(emitter -> {
                        // Each task receives null as its input.
                        task.execute(null);
                        if (isErrorBreak && task.getError() != null) {
                            // Erroring the inner stream ends flatMap and disposes the other inner
                            // streams; the error lands in error[0].
                            throw task.getError();
                        }
                        emitter.onNext(task);
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io()), maxConcurrency)
                    .blockingSubscribe(task -> {
                        if (onTaskDone != null) {
                            UIThread.runOnUiThread(() -> {
                                try {
                                    onTaskDone.accept(task);
                                } catch (Throwable e) {
                                    // A checked exception from the callback is wrapped and thrown
                                    // on the UI side; it does not change any task's result.
                                    throw new RuntimeException(e);
                                }
                            });
                        }
                    }, e -> error[0] = e);
            if (error[0] != null) {
                // Rethrown so that the wrapping XObservable passes it to onXError.
                throw error[0];
            }
            return list;
        });
    }
}
