// Stand-in for the wheel picker's IDateTimePicker (com.wheelpicker, not served by any registry):
// what a date pick hands to its listener.
package com.wheelpicker;

public interface IDateTimePicker {
    /** The picked date, in milliseconds since 1970. */
    long getTime();
}
