/*
 * Tests that an observable bound to a lifecycle owner delivers its result only to an owner that is
 * still alive, and only when the main looper runs. Each subscribe call builds its own resumed
 * owner and starts the async work. It returns the registry so the test can move that owner to
 * DESTROYED afterwards.
 */
package com.bribenex.library.simplerx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class XObservableLifeTest {

    private final List<String> received = new ArrayList<>();

    private LifecycleRegistry subscribe(String value, CountDownLatch ran) {
        LifecycleOwner owner = new LifecycleOwner() {
            // The registry is a field of the owner, so getLifecycle returns the same instance each
            // time, which the cast below relies on.
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        registry.setCurrentState(Lifecycle.State.RESUMED);
        XObservable.create(() -> {
            ran.countDown();
            return value;
        }).bindLife(owner).toAsyncSubscribe(new XSubscribe<String>() {
            @Override
            public void onXNext(String data) {
                received.add(data);
            }
        });
        return registry;
    }

    @Test
    public void resultReachesOnlyLiveOwnerOnMainThread() throws Exception {
        // The latch counts both producers, so awaiting it shows that each background call ran.
        CountDownLatch ran = new CountDownLatch(2);
        subscribe("live", ran);
        LifecycleRegistry destroyed = subscribe("destroyed", ran);
        destroyed.setCurrentState(Lifecycle.State.DESTROYED);
        ran.await(5, TimeUnit.SECONDS);
        // The short sleep gives the background threads time to hand their results to the main
        // looper before it is checked.
        Thread.sleep(200);

        // Nothing arrives until the paused main looper is idled, which shows that delivery happens
        // on the main thread.
        assertEquals(0, received.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("live"), received);
    }
}
