/*
 * Checks that GameActivity's ANR watchdog reports a stalled main thread and that the activity's
 * pauses and resumes reach the callback given to startANRWatchDog. The watchdog is started twice,
 * first with no callback, and the second start must leave a single live watchdog thread. Lifecycle
 * calls in the finally block record events and end with destroy, after which no watchdog thread
 * may remain.
 */
package com.synonix.fighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.anrwatchdog.ANRWatchDog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void stalledMainThreadAndLifecycleReachTheCallback() throws Exception {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        final List<String> events = new ArrayList<>();
        // Written by the callback away from the test thread; the latch's await makes those writes
        // visible to the asserts after it.
        final String[] report = new String[2];
        final CountDownLatch stalled = new CountDownLatch(1);
        controller.get().startANRWatchDog(100, null);
        controller.get().startANRWatchDog(100, new ANRWatchDogCallback() {
            public void onAppPause() {
                events.add("pause");
            }

            public void onAppResume() {
                events.add("resume");
            }

            public void onAppNotResponding(String message, String stackTrace) {
                report[0] = message;
                report[1] = stackTrace;
                stalled.countDown();
            }
        });
        try {
            // A second start replaces the first watchdog.
            assertEquals(1, liveWatchDogs().size());
            // The main looper is not idled, so the watchdog's tick never runs.
            assertTrue(stalled.await(10, TimeUnit.SECONDS));
        } finally {
            // Pause and resume, then pause again, give the three events expected below; stop and
            // destroy add none.
            controller.pause().resume();
            controller.pause().stop().destroy();
        }
        assertTrue(liveWatchDogs().isEmpty());
        assertTrue(report[0].contains("Not Responding"));
        assertTrue(report[1].contains("at "));
        // The stack trace must come as lines containing "at ", with no tab characters.
        assertFalse(report[1].contains("\t"));
        assertEquals(Arrays.asList("pause", "resume", "pause"), events);
    }

    private static List<Thread> liveWatchDogs() throws InterruptedException {
        List<Thread> live = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof ANRWatchDog) {
                // Gives each watchdog thread up to 2 s to end before it counts as live, so one
                // that is stopping is not reported.
                thread.join(2000);
                if (thread.isAlive()) {
                    live.add(thread);
                }
            }
        }
        return live;
    }
}
