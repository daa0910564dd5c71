package com.owen.im.internal.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time as the server sees it: each response's date moves the offset between the server's clock
 * and this device's.
 */
public class TimeUtils {
    private static volatile long serverOffset;

    /**
     * @param date the response's date, in HTTP date form ("Tue, 15 Dec 2026 23:10:00 GMT")
     */
    public static void updateServerTime(String date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            serverOffset = format.parse(date).getTime() - System.currentTimeMillis();
        } catch (ParseException ignored) {
        }
    }

    public static long getServerTime() {
        return System.currentTimeMillis() + serverOffset;
    }

    public static long b() {
        return getServerTime();
    }

    public static long getCurrentTime() {
        return getServerTime();
    }

    public static long currentTimeMillis() {
        return getServerTime();
    }

    /**
     * @param timeStr "yyyy-MM-dd HH:mm:ss"
     */
    public static long parseMillis(String timeStr) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(timeStr).getTime();
    }

    /**
     * "mm:ss", or "HH:mm:ss" from an hour on; negative durations count as 0.
     */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatDuration(int seconds) {
        return formatDuration(seconds * 1000L);
    }
}
