// Stand-in for the wheel picker's DataPicker (com.wheelpicker, not served by any registry): a
// bottom sheet with a title bar (cancel on the left, confirm on the right) over one wheel each for
// the year, month and day the option shows; confirming hands the picked date to the listener.
package com.wheelpicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class DataPicker {
    public static final int TYPE_YEAR = 1 << 1, TYPE_MONTH = 1 << 2, TYPE_DAY = 1 << 3;

    private DataPicker() {
    }

    /** Opens the sheet on initDate (today when null). */
    public static void pickDate(Context context, Date initDate, PickOption option, OnDatePickListener listener) {
        Calendar date = Calendar.getInstance();
        if (initDate != null) date.setTime(initDate);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        Dialog sheet = new Dialog(context);
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(option.backgroundColor);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(option.titleBackground);
        TextView cancel = button(context, option.leftTitleText, option.leftTitleColor);
        TextView confirm = button(context, option.rightTitleText, option.rightTitleColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirm.setGravity(Gravity.END);
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        NumberPicker year = wheel(context, option, TYPE_YEAR, thisYear - option.aheadYears,
                thisYear + option.afterYears, date.get(Calendar.YEAR));
        NumberPicker month = wheel(context, option, TYPE_MONTH, 1, 12, date.get(Calendar.MONTH) + 1);
        NumberPicker day = wheel(context, option, TYPE_DAY, 1, 31, date.get(Calendar.DAY_OF_MONTH));
        wheels.addView(year);
        wheels.addView(month);
        wheels.addView(day);
        root.addView(wheels);

        cancel.setOnClickListener(v -> sheet.dismiss());
        confirm.setOnClickListener(v -> {
            sheet.dismiss();
            Calendar picked = Calendar.getInstance();
            picked.setTime(date.getTime());
            picked.set(Calendar.DAY_OF_MONTH, 1);
            picked.set(Calendar.YEAR, year.getValue());
            picked.set(Calendar.MONTH, month.getValue() - 1);
            picked.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
            long time = picked.getTimeInMillis();
            if (listener != null) listener.onDatePicked(() -> time);
        });
        sheet.setContentView(root);
        Window window = sheet.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sheet.show();
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    private static NumberPicker wheel(Context context, PickOption option, int type, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setVisibility((option.dateWitchVisible & type) != 0 ? NumberPicker.VISIBLE : NumberPicker.GONE);
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(option.itemTextColor);
            if (option.itemTextSize > 0) wheel.setTextSize(option.itemTextSize);
        }
        return wheel;
    }
}
