/*
 * Tests RaceExecutor with synthetic tasks that sleep, then return their tag or throw. They check
 * two things: the first success wins and the slower tasks are cancelled, and when every task fails
 * the race returns early. A failed race must have no result and each failure recorded both in the
 * result and in the list passed in.
 */
package com.dradario.network.race.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RaceExecutorTest {

    /**
     * Each task sleeps delayMs and then throws when fails is set or returns its tag; cancel only
     * raises the caller's flag, so a test can check whether the executor cancelled it.
     */
    private static RaceTask<String> task(String tag, int priority, long delayMs, boolean fails, AtomicBoolean cancelled) {
        return new RaceTask<String>() {
            @Override
            public String execute() throws Exception {
                Thread.sleep(delayMs);
                if (fails) throw new IllegalStateException(tag + " down");
                return tag;
            }

            @Override
            public void cancel() {
                cancelled.set(true);
            }

            @Override
            public String getTag() {
                return tag;
            }

            @Override
            public int getPriority() {
                return priority;
            }
        };
    }

    /** The first task to succeed wins, whatever its priority; the others are cancelled. */
    @Test
    public void firstSuccessWinsAndOthersAreCancelled() {
        AtomicBoolean slowCancelled = new AtomicBoolean();
        // "fast" has the lowest priority number of the three yet should win after 50 ms, while
        // "down" fails at once.
        List<RaceTask<String>> tasks = Arrays.asList(
                task("slow", 10, 1500, false, slowCancelled),
                task("fast", 1, 50, false, new AtomicBoolean()),
                task("down", 5, 0, true, new AtomicBoolean()));

        EnhancedRaceResult<String> result = new RaceExecutor<>("test", tasks, 5, TimeUnit.SECONDS, new ArrayList<>()).executeRace();

        assertEquals("fast", result.getFastestResult());
        // "slow" would take 1500 ms, so its flag shows that it was cancelled after "fast" won.
        assertTrue(slowCancelled.get());
    }

    /** When every task fails the race ends at once, with no result and each failure recorded. */
    @Test
    public void allFailingGivesNoResult() {
        List<RaceFailure> failures = new ArrayList<>();
        List<RaceTask<String>> tasks = Arrays.asList(
                task("a", 1, 0, true, new AtomicBoolean()),
                task("b", 1, 20, true, new AtomicBoolean()));

        long start = System.currentTimeMillis();
        EnhancedRaceResult<String> result = new RaceExecutor<>("test", tasks, 5, TimeUnit.SECONDS, failures).executeRace();

        assertNull(result.getFastestResult());
        assertEquals(2, result.getFailures().size());
        assertEquals(2, failures.size());
        // Finishing well under the 5 s timeout shows the race ended once both tasks had failed,
        // not at the deadline.
        assertTrue(System.currentTimeMillis() - start < 4000);
    }
}
