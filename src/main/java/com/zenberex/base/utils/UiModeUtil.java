package com.zenberex.base.utils;

import android.content.Context;
import android.content.res.Configuration;

public final class UiModeUtil {

    private UiModeUtil() {
    }

    public static boolean isNightMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
