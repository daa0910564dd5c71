package com.zenberex.jimsdk.jetim.utils;

import com.blankj.utilcode.util.ThreadUtils;

public final class Utils {
    private Utils() {
    }

    /** Runs at once when on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable task) {
        ThreadUtils.runOnUiThread(task);
    }

    /** Always posts to the main thread's queue. */
    public static void runHandler(Runnable task) {
        ThreadUtils.getMainHandler().post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        ThreadUtils.runOnUiThreadDelayed(task, delayMillis);
    }
}
