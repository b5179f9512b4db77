/*
 * Tests LimitRequester on the main looper, whose Robolectric clock moves only through idleFor. The
 * first test covers an idle post that runs at once, a burst that runs only its last post after a
 * limit, and posts held while posting is off. The second covers an idle post delayed by the full
 * delay and dropped by clearPost.
 */
package com.bribenex.library.basic.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LimitRequesterTest {

    private final List<String> runs = new ArrayList<>();

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void idlePostRunsAtOnceAndABurstRunsOnlyItsLastAfterTheLimit() {
        // Posts b at 0 and c at 3000; c runs at 6000, counted from b, rather than 5000 after c.
        LimitRequester requester = new LimitRequester(new Handler(Looper.getMainLooper()), 5000, 6000);
        requester.post(() -> runs.add("a"));
        // Nothing was pending, so a runs without waiting.
        idleFor(0);
        assertEquals(List.of("a"), runs);

        requester.post(() -> runs.add("b"));
        idleFor(3000);
        requester.post(() -> runs.add("c"));
        idleFor(2999);
        // At 5999 ms after b, nothing from the burst has run.
        assertEquals(List.of("a"), runs);
        // 自 b 起最多等 6000
        idleFor(1);
        assertEquals(List.of("a", "c"), runs);

        requester.setPost(false);
        requester.post(() -> runs.add("d"));
        // With posting off, d stays held even after 10000 ms.
        idleFor(10000);
        assertEquals(List.of("a", "c"), runs);
        requester.setPost(true);
        // Turning posting back on runs the held d at once.
        idleFor(0);
        assertEquals(List.of("a", "c", "d"), runs);
    }

    @Test
    public void idleDelayedPostWaitsAndCanBeCleared() {
        LimitRequester requester = new LimitRequester(new Handler(Looper.getMainLooper()), 5000);
        // With idle delay on, even a first post waits the 5000 ms.
        requester.setIdleDelayExecute(true);
        requester.post(() -> runs.add("disconnect"));
        idleFor(4999);
        // Clearing 1 ms before the due time drops the post entirely.
        requester.clearPost();
        idleFor(10000);
        assertEquals(List.of(), runs);

        requester.post(() -> runs.add("disconnect"));
        idleFor(5000);
        assertEquals(List.of("disconnect"), runs);
    }
}
