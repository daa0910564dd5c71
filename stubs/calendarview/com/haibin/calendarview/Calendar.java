// Stand-in for CalendarView's Calendar (com.haibin.calendarview, not served by any registry): one
// day (month 1-12); toString() gives the yyyyMMdd key that scheme maps use.
package com.haibin.calendarview;

public class Calendar {
    private int year, month, day;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%04d%02d%02d", year, month, day);
    }
}
