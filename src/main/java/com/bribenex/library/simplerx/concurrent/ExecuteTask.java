/*
 * Holds one converter with a type id and a name; execute stores either its result or what it
 * threw, so callers read the outcome afterwards.
 */
package com.bribenex.library.simplerx.concurrent;

import com.bribenex.library.simplerx.XObservableConverter;

/**
 * 并发执行的一项任务，执行后保存结果或异常
 */
public class ExecuteTask<T, R> {

    private final int type;
    private final String name;
    private final XObservableConverter<T, R> task;
    private R resultData;
    private Throwable error;

    public ExecuteTask(String name, XObservableConverter<T, R> task) {
        this(0, name, task);
    }

    /**
     * @param type 任务类型，用于从结果中区分任务
     */
    public ExecuteTask(int type, String name, XObservableConverter<T, R> task) {
        this.type = type;
        this.name = name;
        this.task = task;
    }

    /**
     * Package-private and run by XObservableConcurrent; it never throws. On failure, resultData
     * stays null and error holds the throwable.
     */
    void execute(T data) {
        try {
            resultData = task.apply(data);
        } catch (Throwable e) {
            error = e;
        }
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public R getResultData() {
        return resultData;
    }

    public Throwable getError() {
        return error;
    }
}
