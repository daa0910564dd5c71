// Stand-in for CalendarView (com.haibin.calendarview, not served by any registry): a month grid
// of day numbers, Monday first, laid out as child TextViews; a day with a scheme (a mark) is shown
// selected.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends GridLayout {
    private final Map<String, Calendar> schemes = new HashMap<>();
    private int year, month;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        java.util.Calendar now = java.util.Calendar.getInstance();
        scrollToCalendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, 1);
    }

    /** Shows the month (1-12) of the given year. */
    public void scrollToCalendar(int year, int month, int day) {
        // The day argument is ignored here, while the library's version also moves its selection
        // to that day.
        this.year = year;
        this.month = month;
        fill();
    }

    public void addSchemeDate(Calendar calendar) {
        schemes.put(calendar.toString(), calendar);
        fill();
    }

    public void addSchemeDate(Map<String, Calendar> dates) {
        schemes.putAll(dates);
        fill();
    }

    private void fill() {
        removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int blanks = (first.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        Calendar key = new Calendar();
        key.setYear(year);
        key.setMonth(month);
        for (int cell = 0; cell < blanks + days; cell++) {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            params.width = 0;
            params.height = (int) (40 * getResources().getDisplayMetrics().density);
            if (cell >= blanks) {
                int day = cell - blanks + 1;
                key.setDay(day);
                text.setText(String.valueOf(day));
                boolean marked = schemes.containsKey(key.toString());
                text.setSelected(marked);
                if (marked) {
                    GradientDrawable dot = new GradientDrawable();
                    dot.setShape(GradientDrawable.OVAL);
                    dot.setColor(0xFF2A7DF6);
                    text.setBackground(dot);
                    text.setTextColor(Color.WHITE);
                }
            }
            addView(text, params);
        }
    }
}
