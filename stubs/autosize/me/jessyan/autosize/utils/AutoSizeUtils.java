// Stand-in for AndroidAutoSize's AutoSizeUtils (me.jessyan.autosize, not served by any registry):
// unit conversion from the display's own scale.
package me.jessyan.autosize.utils;

import android.content.Context;

public class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int sp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
