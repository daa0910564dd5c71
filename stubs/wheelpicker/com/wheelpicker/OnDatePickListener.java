// Stand-in for the wheel picker's OnDatePickListener (com.wheelpicker, not served by any registry).
package com.wheelpicker;

public interface OnDatePickListener {
    void onDatePicked(IDateTimePicker picker);
}
