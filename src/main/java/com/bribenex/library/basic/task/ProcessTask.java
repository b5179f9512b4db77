/*
 * Keeps a shared queue, a running flag and the current worker thread under the object's lock. This
 * lets tryStart, stop and joinOne be called from any thread while one pool thread runs process.
 * Each round ends in the finally block of process, which clears the flags and decides whether to
 * begin another round, so only one round runs at a time. The queue holds both joined items and
 * fetched batches. An item stays at the head while runEvent handles it, which is how isExists sees
 * work in progress.
 */
package com.bribenex.library.basic.task;

import com.bribenex.library.basic.util.ThreadUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * 后台逐条处理数据的任务。
 * tryStart 在后台线程执行一轮（已在执行时忽略）：isCanStartTask 为 true 时 onTaskStart，
 * 先处理 joinOne 加入的数据，再取 getTaskDataList 的数据逐条 runEvent，成功的调用 removeTaskData，最后 onTaskEnd。
 * ONCE 模式每轮只取一次数据；CONTINUITY 模式处理完一批后继续取，直到取不到数据。
 * 有数据失败时（ABANDON_THIS）丢弃该条，本轮不再取新数据，避免反复取到同一条，留待下次 tryStart。
 */
public abstract class ProcessTask<T> {

    public enum TaskMode {
        ONCE, CONTINUITY
    }

    public enum FailDataStrategy {
        /**
         * 丢弃失败的数据，本轮不再重试
         */
        ABANDON_THIS
    }

    /**
     * Pause after each item, whether it succeeded or failed; 0 means no pause.
     */
    private final long intervalMillis;
    private final LinkedList<T> queue = new LinkedList<>();
    private TaskMode taskMode = TaskMode.ONCE;
    /**
     * True from tryStart until the round's finally block; guarded by the object's lock.
     */
    private boolean running;
    /**
     * Volatile because the worker loop reads it without the lock while stop sets it from another
     * thread.
     */
    private volatile boolean stopped;
    /**
     * Records a tryStart that arrived while a stopped round was still winding down, so a new round
     * begins once that round ends.
     */
    private boolean startPending;
    private Thread worker;

    public ProcessTask() {
        this(0L);
    }

    /**
     * @param intervalMillis 每处理一条数据后的间隔
     */
    public ProcessTask(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    protected boolean isCanStartTask() {
        return true;
    }

    protected void onTaskStart() {
    }

    protected void onTaskEnd() {
    }

    /**
     * A null or empty list ends the current round.
     */
    protected abstract List<T> getTaskDataList();

    /**
     * @return 是否处理成功
     */
    protected abstract boolean runEvent(T data) throws Throwable;

    /**
     * Called only after a successful runEvent, so a failed item stays in the source for a later
     * round.
     */
    protected abstract void removeTaskData(T data);

    protected FailDataStrategy getFailDataStrategy(T data) {
        return FailDataStrategy.ABANDON_THIS;
    }

    /**
     * data 是否为 taskId 对应的任务，供 isExists 使用
     */
    protected boolean validateExists(T data, Object taskId) {
        return false;
    }

    public TaskMode getTaskMode() {
        return taskMode;
    }

    public void setTaskMode(TaskMode taskMode) {
        this.taskMode = taskMode;
    }

    /**
     * 加入一条待处理数据，需调用 tryStart 处理
     */
    public synchronized void joinOne(T data) {
        queue.add(data);
    }

    /**
     * 排队中或正在处理的数据里是否有 taskId 对应的任务
     */
    public synchronized boolean isExists(Object taskId) {
        for (T data : queue) {
            if (validateExists(data, taskId)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void tryStart() {
        // While a round runs, tryStart does nothing unless that round is stopping; in that case
        // the request is kept in startPending instead of being lost.
        if (running) {
            if (stopped) {
                startPending = true;
            }
            return;
        }
        running = true;
        stopped = false;
        ThreadUtil.getCachedPool().execute(this::process);
    }

    /**
     * 结束当前一轮并清空排队数据（中断正在处理的线程）
     */
    public synchronized void stop() {
        // stop does not wait. The worker notices the flag at its next loop check, or at once if it
        // is blocked in an interruptible call such as the interval sleep or AsyncProcessTask's
        // latch.
        stopped = true;
        startPending = false;
        queue.clear();
        if (worker != null) {
            worker.interrupt();
        }
    }

    private void process() {
        synchronized (this) {
            // worker is published under the lock so that stop can interrupt this thread.
            worker = Thread.currentThread();
        }
        try {
            if (!stopped && isCanStartTask()) {
                onTaskStart();
                try {
                    processData();
                } finally {
                    onTaskEnd();
                }
            }
        } catch (Throwable e) {
            // Exceptions from isCanStartTask, the hooks, or an interrupt end the round and are
            // only printed; the finally block still resets the state.
            e.printStackTrace();
        } finally {
            boolean restart;
            synchronized (this) {
                worker = null;
                running = false;
                // 结束前又加入的数据或停止后又调用了 tryStart 时再开一轮处理
                restart = startPending || (!stopped && !queue.isEmpty());
                startPending = false;
            }
            // The restart goes through tryStart, so the next round runs on another pool thread
            // while this one returns.
            if (restart) {
                tryStart();
            }
        }
    }

    private void processData() throws InterruptedException {
        // canFetch allows the first getTaskDataList call. In ONCE mode it turns false after that
        // call, and any failed item turns it false in either mode.
        boolean canFetch = true;
        while (!stopped) {
            T data;
            synchronized (this) {
                // Items are peeked, not removed, so they stay visible to isExists while runEvent
                // runs.
                data = queue.peek();
            }
            if (data == null) {
                if (!canFetch) {
                    return;
                }
                List<T> list = getTaskDataList();
                // Example: in ONCE mode a fetched batch of three is processed, and once the queue
                // empties the round returns without fetching again. In CONTINUITY mode another
                // fetch follows, and the round ends only when a fetch returns null or an empty
                // list.
                canFetch = getTaskMode() == TaskMode.CONTINUITY;
                if (list == null || list.isEmpty()) {
                    return;
                }
                synchronized (this) {
                    queue.addAll(list);
                }
                continue;
            }
            boolean success;
            try {
                success = runEvent(data);
            } catch (InterruptedException e) {
                throw e;
            } catch (Throwable e) {
                e.printStackTrace();
                success = false;
            }
            synchronized (this) {
                // stop may have cleared the queue during runEvent, and joinOne may have added
                // items since, so the head is removed only if it is still this item.
                if (queue.peek() == data) {
                    queue.poll();
                }
            }
            if (success) {
                removeTaskData(data);
            } else if (getFailDataStrategy(data) == FailDataStrategy.ABANDON_THIS) {
                // The failed item was already dropped from the queue above. Stopping further
                // fetches keeps getTaskDataList from handing back the same unremoved item in this
                // round, while items already queued are still processed.
                canFetch = false;
            }
            if (intervalMillis > 0) {
                Thread.sleep(intervalMillis);
            }
        }
    }
}
