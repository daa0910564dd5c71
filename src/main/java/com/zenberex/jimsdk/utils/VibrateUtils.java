package com.zenberex.jimsdk.utils;

public final class VibrateUtils {
    private VibrateUtils() {
    }

    public static void vibrate(long milliseconds) {
        com.blankj.utilcode.util.VibrateUtils.vibrate(milliseconds);
    }

    /** repeat is the index in pattern to repeat from, or -1 for once. */
    public static void vibrate(long[] pattern, int repeat) {
        com.blankj.utilcode.util.VibrateUtils.vibrate(pattern, repeat);
    }

    public static void cancel() {
        com.blankj.utilcode.util.VibrateUtils.cancel();
    }
}
