/*
 * Keeps an insertion-ordered map from each Task to its period in milliseconds and, while started,
 * runs the tasks on one scheduler thread with a fixed delay between the end of one run and the
 * start of the next. add records the task and, if the executor already exists, schedules it at
 * once. start creates the executor and schedules every recorded task. stop discards the executor,
 * so a later start schedules them all again.
 */
package com.bribenex.library.basic.task;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 定时器：add 登记任务及周期，start 后各任务立即执行一次，之后按各自周期重复；stop 停止全部，可再次 start
 */
public class TimerTask {

    /**
     * Keyed by Task instance, since Task does not override equals, so adding the same instance
     * again replaces its stored period.
     */
    private final Map<Task, Long> taskMap = new LinkedHashMap<>();
    private ScheduledExecutorService executor;

    public synchronized void add(long period, TimeUnit unit, Task task) {
        taskMap.put(task, unit.toMillis(period));
        if (executor != null) {
            schedule(task, unit.toMillis(period));
        }
    }

    /**
     * 已启动时不重复启动
     */
    public synchronized void start() {
        if (executor != null) {
            return;
        }
        executor = Executors.newSingleThreadScheduledExecutor();
        for (Map.Entry<Task, Long> entry : taskMap.entrySet()) {
            schedule(entry.getKey(), entry.getValue());
        }
    }

    public synchronized void stop() {
        if (executor != null) {
            // shutdownNow interrupts a running task and drops queued runs; clearing the field lets
            // start build a new executor, because a shut-down executor accepts no new tasks.
            executor.shutdownNow();
            executor = null;
        }
    }

    private void schedule(Task task, long periodMillis) {
        // Initial delay 0 makes each task run as soon as it is scheduled, both on start and on add
        // while running.
        executor.scheduleWithFixedDelay(() -> {
            try {
                task.run();
            } catch (Throwable e) {
                // 单次执行出错不影响后续周期
                e.printStackTrace();
            }
        }, 0, periodMillis, TimeUnit.MILLISECONDS);
    }
}
