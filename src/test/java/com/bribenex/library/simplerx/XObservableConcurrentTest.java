/*
 * Tests XObservableConcurrent with two tasks run up to two at once: one always throws a shared
 * exception and the other returns true. When errors do not break the run, every task finishes and
 * keeps its own error or result. When they do, the task's exception reaches the caller.
 */
package com.bribenex.library.simplerx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.bribenex.library.simplerx.concurrent.ExecuteTask;
import com.bribenex.library.simplerx.concurrent.XObservableConcurrent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XObservableConcurrentTest {

    /**
     * A single shared instance lets the assertions check by identity that the task's own exception
     * is passed on, not a wrapper.
     */
    private static final IllegalStateException UPLOAD_FAILED = new IllegalStateException("上传失败");

    private XObservableConcurrent<String> tasks() {
        return XObservableConcurrent.create(() -> {
            List<ExecuteTask<String, ?>> tasks = new ArrayList<>();
            tasks.add(new ExecuteTask<>(1, "上传", s -> {
                throw UPLOAD_FAILED;
            }));
            tasks.add(new ExecuteTask<>(2, "赠券", s -> true));
            return tasks;
        });
    }

    @Test
    public void errorsStayInTasksWhenNotBreaking() {
        List<String> done = new ArrayList<>();
        // The results keep the order the tasks were added in, so index 0 is the failing upload
        // task.
        List<ExecuteTask<String, ?>> results = tasks().maxConcurrency(2)
                .execute(false, task -> done.add(task.getName())).toSyncSubscribe(true);

        assertEquals(2, done.size());
        assertSame(UPLOAD_FAILED, results.get(0).getError());
        assertEquals(true, results.get(1).getResultData());
    }

    @Test
    public void errorBreaksWithTheTaskError() {
        try {
            tasks().maxConcurrency(2).execute(true, null).toSyncSubscribe(true);
            fail();
        } catch (IllegalStateException e) {
            assertSame(UPLOAD_FAILED, e);
        }
        // With false passed to toSyncSubscribe, the same breaking failure yields null instead of
        // throwing.
        assertNull(tasks().execute(true, null).toSyncSubscribe(false));
    }
}
