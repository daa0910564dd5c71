package com.owen.im.logger;

import android.util.Log;

/**
 * The IM SDK's log, written to the Android log under one tag.
 */
public class SDKLogger {
    public static final String TAG = "OIM";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
