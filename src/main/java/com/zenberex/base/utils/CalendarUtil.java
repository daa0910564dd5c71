/*
 * Splits a millisecond timestamp into year, month and day of month, each read from a fresh
 * Calendar in the device's default time zone.
 */
package com.zenberex.base.utils;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtil {

    /**
     * 从时间戳获取自然年份
     * @param ms 时间戳
     */
    public static int getYear(long ms) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(ms));
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 从时间戳获取自然月份
     * @param ms 时间戳
     */
    public static int getMonth(long ms) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(ms));
        // Calendar.MONTH counts from zero, so one is added: a January timestamp yields 1, not 0.
        return calendar.get(Calendar.MONTH)+1;
    }

    /**
     * 从时间戳获取自然日期
     * @param ms 时间戳
     */
    public static int getDayOfMonth(long ms) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(ms));
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
