/*
 * Hands out shared executors, created lazily and keyed by pool type and thread priority, plus one
 * single-thread scheduler for delayed RunTask jobs. getPool builds each pool once under the class
 * lock and caches it in POOLS, so repeated calls with the same type and priority return the same
 * executor. Threads come from factory, which names them by type, priority and a per-factory
 * counter and marks them daemon. RunTask keeps a done flag: executeBySchedule clears it, run sets
 * it when finished, and cancel sets it early.
 */
package com.bribenex.library.basic.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 共享线程池。priority 为线程优先级（Thread.MIN_PRIORITY ~ Thread.MAX_PRIORITY），同一种池按优先级各建一个
 */
public final class ThreadUtil {

    /**
     * Only touched inside the synchronized getPool, since HashMap itself is not thread-safe.
     */
    private static final Map<String, ExecutorService> POOLS = new HashMap<>();
    private static ScheduledExecutorService schedulePool;

    private ThreadUtil() {
    }

    public static ExecutorService getCachedPool() {
        return getPool("cached", Thread.NORM_PRIORITY);
    }

    public static ExecutorService getSinglePool(int priority) {
        return getPool("single", priority);
    }

    /**
     * 线程数为 CPU 核数 * 2 + 1
     */
    public static ExecutorService getIoPool(int priority) {
        return getPool("io", priority);
    }

    /**
     * 延迟 delay 后在后台执行一次 task，执行期间 task.isDone() 为 false
     */
    public static void executeBySchedule(long delay, TimeUnit unit, RunTask task) {
        // Creating the scheduler under the class lock lets concurrent first calls build only one
        // of it.
        synchronized (ThreadUtil.class) {
            if (schedulePool == null) {
                schedulePool = Executors.newScheduledThreadPool(1, factory("schedule", Thread.NORM_PRIORITY));
            }
        }
        // Locking on the task pairs with the synchronized cancel, so cancel sees the future stored
        // here. Rescheduling a pending task overwrites the stored future without cancelling the
        // earlier one.
        synchronized (task) {
            task.done = false;
            task.future = schedulePool.schedule(task, delay, unit);
        }
    }

    private static synchronized ExecutorService getPool(String type, int priority) {
        // Key joins type and priority, e.g. "io" and 5 give "io5", so each priority gets its own
        // pool.
        String key = type + priority;
        ExecutorService pool = POOLS.get(key);
        if (pool == null) {
            ThreadFactory factory = factory(type, priority);
            if ("cached".equals(type)) {
                pool = Executors.newCachedThreadPool(factory);
            } else if ("single".equals(type)) {
                pool = Executors.newSingleThreadExecutor(factory);
            } else {
                // Any type other than "cached" or "single" gets a fixed pool; on 4 cores that is 4
                // * 2 + 1 = 9 threads.
                pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2 + 1, factory);
            }
            POOLS.put(key, pool);
        }
        return pool;
    }

    private static ThreadFactory factory(String type, int priority) {
        // The counter lives per factory, so numbering restarts at 1 in each pool, e.g.
        // "io-pool-5-1".
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format("%s-pool-%s-%s", type, priority, count.incrementAndGet()));
            // Daemon threads do not hold the JVM open, so unfinished work can be dropped when the
            // process ends.
            thread.setDaemon(true);
            thread.setPriority(priority);
            return thread;
        };
    }

    /**
     * 由 executeBySchedule 执行的任务；runEvent 中可用 isDone() 判断是否已被 cancel
     */
    public abstract static class RunTask implements Runnable {

        /**
         * Starts true so a task that was never scheduled reports done; volatile so the worker
         * thread's write in run is seen by threads calling isDone.
         */
        private volatile boolean done = true;
        private Future<?> future;

        public abstract void runEvent();

        @Override
        public final void run() {
            try {
                runEvent();
            } finally {
                // finally marks the task done even when runEvent throws.
                done = true;
            }
        }

        public boolean isDone() {
            return done;
        }

        public synchronized void cancel(boolean mayInterruptIfRunning) {
            // Setting done first lets a running runEvent see the cancel through isDone even when
            // mayInterruptIfRunning is false.
            done = true;
            if (future != null) {
                future.cancel(mayInterruptIfRunning);
            }
        }
    }
}
