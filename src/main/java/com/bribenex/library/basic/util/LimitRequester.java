/*
 * State shared between posting threads and the handler thread is guarded by this object's monitor:
 * pending keeps only the latest runnable, firstPendingTime marks when the current batch began, and
 * lastExecuteTime marks the last run. post and setPost call schedule, which replaces any queued
 * executeRunnable; execute takes and clears pending under the lock and runs it outside the lock.
 */
package com.bribenex.library.basic.util;

import android.os.Handler;
import android.os.SystemClock;

/**
 * 限频执行：短时间内多次 post 只执行最后一次，在 handler 所在线程执行。
 * 距上次执行已超过 limitTime 时立即执行（idleDelayExecute 为 true 时也要等 limitTime）；
 * 否则在最后一次 post 之后 limitTime 执行，但自第一次未执行的 post 起最多等 maxDelayTime。
 */
public class LimitRequester {

    private final Handler handler;
    private final long limitTime;
    private final long maxDelayTime;
    /**
     * One fixed instance so removeCallbacks cancels exactly the callback that was posted.
     */
    private final Runnable executeRunnable = this::execute;
    private boolean idleDelayExecute;
    private boolean isPost = true;
    private Runnable pending;
    private long firstPendingTime;
    /**
     * -1 means nothing has run yet, which schedule treats as idle.
     */
    private long lastExecuteTime = -1;

    public LimitRequester(Handler handler, long limitTime) {
        this(handler, limitTime, Long.MAX_VALUE);
    }

    public LimitRequester(Handler handler, long limitTime, long maxDelayTime) {
        this.handler = handler;
        this.limitTime = limitTime;
        this.maxDelayTime = maxDelayTime;
    }

    /**
     * 空闲时是否也延迟 limitTime 才执行（期间再次 post 会继续推迟）
     */
    public void setIdleDelayExecute(boolean idleDelayExecute) {
        // Not synchronized; the new value is used at the next schedule call.
        this.idleDelayExecute = idleDelayExecute;
    }

    /**
     * 为 false 时只记下最后一次的任务不执行，改回 true 时再执行
     */
    public synchronized void setPost(boolean isPost) {
        this.isPost = isPost;
        handler.removeCallbacks(executeRunnable);
        if (isPost && pending != null) {
            schedule();
        }
    }

    public synchronized void post(Runnable runnable) {
        long now = SystemClock.uptimeMillis();
        // Only the first post of a batch sets firstPendingTime; later posts replace pending but
        // keep that start, so maxDelayTime caps the total wait.
        if (pending == null) {
            firstPendingTime = now;
        }
        pending = runnable;
        if (isPost) {
            schedule();
        }
    }

    /**
     * 取消还未执行的任务
     */
    public synchronized void clearPost() {
        pending = null;
        handler.removeCallbacks(executeRunnable);
    }

    private void schedule() {
        long now = SystemClock.uptimeMillis();
        handler.removeCallbacks(executeRunnable);
        boolean isIdle = lastExecuteTime < 0 || now - lastExecuteTime >= limitTime;
        if (isIdle && !idleDelayExecute) {
            handler.post(executeRunnable);
            return;
        }
        // Example: limitTime 300, maxDelayTime 1000, batch started 900 ms ago gives waitMaxDelay
        // 100 and a delay of min(300, 100) = 100; once the cap has passed the value is negative
        // and Math.max clamps it to 0.
        long waitMaxDelay = maxDelayTime - (now - firstPendingTime);
        handler.postDelayed(executeRunnable, Math.max(0, Math.min(limitTime, waitMaxDelay)));
    }

    private void execute() {
        Runnable runnable;
        synchronized (this) {
            runnable = pending;
            pending = null;
            // lastExecuteTime is updated even when there is nothing to run.
            lastExecuteTime = SystemClock.uptimeMillis();
        }
        if (runnable != null) {
            // Runs outside the lock so other threads calling post are not blocked while the
            // runnable executes.
            runnable.run();
        }
    }
}
