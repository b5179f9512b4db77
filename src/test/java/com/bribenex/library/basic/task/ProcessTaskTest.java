/*
 * Tests ProcessTask with two fakes. The first is an upload task in continuity mode that pages
 * through an in-memory store two items at a time. The second is fed through joinOne, and its
 * runEvent blocks on a latch. The first test checks that a failed item ends the run and is retried
 * on the next start, and that tryStart during the previous run's wind-down is ignored. The second
 * checks that isExists finds both the running item and the queued item until they are processed.
 */
package com.bribenex.library.basic.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ProcessTaskTest {

    /**
     * 模拟上传任务：每次取库里前 2 条，上传成功的从库里删除，4 号总是失败
     */
    private static class UploadTask extends ProcessTask<Integer> {
        final List<Integer> store = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5));
        final List<Integer> uploaded = new ArrayList<>();
        CountDownLatch end = new CountDownLatch(1);

        @Override
        protected void onTaskStart() {
            // Set as each run starts so the run keeps fetching pages until one holds a failure.
            setTaskMode(TaskMode.CONTINUITY);
        }

        @Override
        protected List<Integer> getTaskDataList() {
            // Copies the page, because a subList view would break once removeTaskData changes the
            // backing store.
            return new ArrayList<>(store.subList(0, Math.min(2, store.size())));
        }

        @Override
        protected boolean runEvent(Integer data) {
            uploaded.add(data);
            // False marks a failure; 4 then stays in the store, so removeTaskData is not called
            // for failed items.
            return data != 4;
        }

        @Override
        protected void removeTaskData(Integer data) {
            store.remove(data);
        }

        @Override
        protected void onTaskEnd() {
            end.countDown();
        }
    }

    @Test
    public void continuityDrainsPagesUntilAFailureWhichWaitsForTheNextStart() throws Exception {
        UploadTask task = new UploadTask();
        task.tryStart();
        // Run one: page [1,2] succeeds and both leave the store; page [3,4] uploads both, 4 fails,
        // and the run stops with 4 and 5 left.
        assertTrue(task.end.await(5, TimeUnit.SECONDS));
        // 第二页的 4 失败后本轮不再取数据，5 留到下次
        assertEquals(Arrays.asList(1, 2, 3, 4), task.uploaded);
        assertEquals(Arrays.asList(4, 5), task.store);

        // A fresh latch, because the previous one has already counted down.
        task.end = new CountDownLatch(1);
        // 上一轮收尾期间的 tryStart 会被忽略，重试到新一轮开始
        for (int i = 0; i < 100 && task.end.getCount() > 0; i++) {
            task.tryStart();
            task.end.await(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, task.end.getCount());
        // Run two: page [4,5] uploads 4 again, which fails, and 5, which succeeds, leaving only 4.
        assertEquals(Arrays.asList(1, 2, 3, 4, 4, 5), task.uploaded);
        assertEquals(Arrays.asList(4), task.store);
    }

    @Test
    public void joinedItemsAreFoundUntilTheyAreProcessed() throws Exception {
        CountDownLatch running = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch end = new CountDownLatch(1);
        ProcessTask<String> task = new ProcessTask<String>() {
            @Override
            protected List<String> getTaskDataList() {
                // Nothing is stored, so items come only from joinOne.
                return null;
            }

            @Override
            protected boolean runEvent(String data) throws Throwable {
                running.countDown();
                // Holds the worker until the test releases it, keeping the first item in progress
                // while isExists is checked; returns true when released in time.
                return release.await(5, TimeUnit.SECONDS);
            }

            @Override
            protected void removeTaskData(String data) {
            }

            @Override
            protected boolean validateExists(String data, Object taskId) {
                // isExists matches a task id against items through this equality test.
                return data.equals(taskId);
            }

            @Override
            protected void onTaskEnd() {
                end.countDown();
            }
        };
        task.joinOne("a");
        task.joinOne("b");
        task.tryStart();
        // Waits until the first item is being processed, so the other is still queued.
        assertTrue(running.await(5, TimeUnit.SECONDS));
        // 正在处理的 a 与排队的 b 都算存在
        assertTrue(task.isExists("a"));
        assertTrue(task.isExists("b"));
        assertFalse(task.isExists("c"));
        release.countDown();
        assertTrue(end.await(5, TimeUnit.SECONDS));
        // Once the run has ended, b has been processed and is no longer found.
        assertFalse(task.isExists("b"));
    }
}
