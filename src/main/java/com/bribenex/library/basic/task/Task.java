/*
 * Wraps a Runnable so it can be registered with TimerTask; run simply calls the wrapped runnable
 * on the caller's thread.
 */
package com.bribenex.library.basic.task;

/**
 * 交给 TimerTask 定时执行的任务
 */
public class Task implements Runnable {

    private final Runnable runnable;

    public Task(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
