package com.dradario.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectConfigUpdaterTest {

    private static ConnectConfigUpdater.FreshConfigTask task(ConnectConfigUpdater updater, String appId) {
        ConnectConfigUpdater.FreshConfigTask task = updater.new FreshConfigTask();
        task.appId = appId;
        task.region = "US";
        task.updater = updater;
        return task;
    }

    /** A refresh that keeps failing is tried three times, 1 s and then 2 s apart, and then given up. */
    @Test
    public void failingRefreshBacksOffThenGivesUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        NavTcpConfigManager.instance = null;
        ConnectConfigUpdater updater = new ConnectConfigUpdater();
        updater.appId = "ent1";
        updater.region = "US";
        ConnectConfigUpdater.FreshConfigTask task = task(updater, "ent1");

        long start = System.currentTimeMillis();
        task.run();

        assertEquals(3, task.retryCount);
        assertTrue(System.currentTimeMillis() - start >= 3000);
    }

    /** The budget of three failures counts from the first one; after five minutes it starts again. */
    @Test
    public void retryBudgetResetsAfterFiveMinutes() {
        ConnectConfigUpdater.FreshConfigTask task = task(new ConnectConfigUpdater(), "ent1");
        task.recordFailure();
        task.recordFailure();
        assertTrue(task.shouldRetry());
        task.recordFailure();
        assertFalse(task.shouldRetry());

        task.firstFailureTime -= 6 * 60 * 1000;
        assertTrue(task.shouldRetry());
        assertEquals(0, task.retryCount);
    }

    /** A task whose target was changed or stopped on the updater quits without refreshing. */
    @Test
    public void staleTaskStopsAtOnce() {
        ConnectConfigUpdater updater = new ConnectConfigUpdater();
        updater.appId = "other";
        ConnectConfigUpdater.FreshConfigTask task = task(updater, "ent1");

        task.run();

        assertEquals(0, task.retryCount);
    }
}
