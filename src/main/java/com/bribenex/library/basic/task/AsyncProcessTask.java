/*
 * Turns callback-style work into a step of ProcessTask's blocking loop. The final runEvent hands a
 * fresh RunEventResult to the subclass, then parks the worker thread on its latch until onSuccess
 * or onFail is called.
 */
package com.bribenex.library.basic.task;

import java.util.concurrent.CountDownLatch;

/**
 * 结果异步回报的 ProcessTask：runEvent 中通过 result.onSuccess / onFail 回报，处理线程等到回报后再处理下一条
 */
public abstract class AsyncProcessTask<T> extends ProcessTask<T> {

    protected abstract void runEvent(T data, RunEventResult result) throws Throwable;

    @Override
    protected final boolean runEvent(T data) throws Throwable {
        RunEventResult result = new RunEventResult();
        runEvent(data, result);
        // A result that is never reported blocks here until the worker is interrupted, as
        // ProcessTask.stop does.
        result.latch.await();
        return result.success;
    }

    /**
     * 只有第一次回报有效
     */
    public static class RunEventResult {
        private final CountDownLatch latch = new CountDownLatch(1);
        private volatile boolean success;

        public synchronized void onSuccess() {
            if (latch.getCount() > 0) {
                success = true;
                latch.countDown();
            }
        }

        public synchronized void onFail(String msg) {
            latch.countDown();
        }
    }
}
