package com.blankj.utilcode.util;

import android.util.Log;

/**
 * Stand-in for the app's LogUtil, which utilcodex 1.31.1 does not have: tagged log lines on
 * android.util.Log, and every line handed to the console-output listener (the app routes it to
 * Logan) whether or not the console is on.
 */
public final class LogUtil {

    public interface OnConsoleOutputListener {
        void onConsoleOutput(int type, String tag, String content);
    }

    public static final class Config {
        private boolean debug = true;
        private boolean border = true;
        private OnConsoleOutputListener listener;

        /** Turns writing to the console (android.util.Log) on or off. */
        public Config setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** Frames each console line with a border. */
        public Config setBorderSwitch(boolean border) {
            this.border = border;
            return this;
        }

        public Config setOnConsoleOutputListener(OnConsoleOutputListener listener) {
            this.listener = listener;
            return this;
        }
    }

    private static final Config CONFIG = new Config();

    private LogUtil() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void dTag(String tag, Object... contents) {
        log(Log.DEBUG, tag, contents);
    }

    public static void eTag(String tag, Object... contents) {
        log(Log.ERROR, tag, contents);
    }

    public static void aTag(String tag, Object... contents) {
        log(Log.ASSERT, tag, contents);
    }

    private static void log(int type, String tag, Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(content);
        }
        String msg = sb.toString();
        if (CONFIG.debug) {
            Log.println(type, tag, CONFIG.border ? "┌────\n│ " + msg.replace("\n", "\n│ ") + "\n└────" : msg);
        }
        OnConsoleOutputListener listener = CONFIG.listener;
        if (listener != null) {
            listener.onConsoleOutput(type, tag, msg);
        }
    }
}
