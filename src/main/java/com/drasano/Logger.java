package com.drasano;

import android.util.Log;

/**
 * The app's log: each line goes to logcat under its tag and level, and to the log file
 * (LoganHelper).
 */
public class Logger {
    private static final String TAG = "Logger";

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void fatal(String msg) {
        print(Log.ASSERT, TAG, msg);
    }

    public static void log(String msg) {
        debug(msg);
    }

    public static void write(String msg) {
        info(msg);
    }

    /**
     * Writes an object (e.g. the enterprise and connection type) to the log file.
     */
    public void reportLog(Object info) {
        LoganHelper.getInstance().write("report", String.valueOf(info));
    }

    private static void print(int level, String tag, String msg) {
        Log.println(level, tag, String.valueOf(msg));
        LoganHelper.getInstance().write(tag, msg);
    }
}
