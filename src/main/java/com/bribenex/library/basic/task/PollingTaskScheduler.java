/*
 * Runs a PollingRunnable on its own single-thread scheduled executor with a fixed delay between
 * runs. start replaces any running poll and stop shuts it down, both under the scheduler's lock.
 */
package com.bribenex.library.basic.task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 轮询：每隔 interval 执行一次 PollingRunnable.run，返回 false 时结束轮询；run 抛出的异常交给 onException 后继续轮询
 */
public class PollingTaskScheduler {

    private final long intervalMillis;
    private ScheduledExecutorService executor;

    private PollingTaskScheduler(Builder builder) {
        this.intervalMillis = builder.intervalMillis;
    }

    public synchronized void start(PollingRunnable runnable) {
        stop();
        // The lambda captures this local executor, so a run returning false shuts down only its
        // own executor, never one created by a later start.
        final ScheduledExecutorService current = Executors.newSingleThreadScheduledExecutor();
        executor = current;
        // The first run comes one interval after start, and each later run comes one interval
        // after the previous run ends.
        current.scheduleWithFixedDelay(() -> {
            try {
                if (!runnable.run()) {
                    current.shutdown();
                }
            } catch (Throwable e) {
                runnable.onException(e);
            }
        }, intervalMillis, intervalMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public interface PollingRunnable {
        /**
         * @return true 继续轮询，false 结束
         */
        boolean run() throws Throwable;

        void onException(Throwable e);
    }

    /**
     * The Builder supplies only the fixed 5000 ms interval.
     */
    public static class Builder {
        // 默认 5 秒一次
        private final long intervalMillis = 5000L;

        public PollingTaskScheduler build() {
            return new PollingTaskScheduler(this);
        }
    }
}
