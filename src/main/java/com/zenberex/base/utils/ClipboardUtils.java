package com.zenberex.base.utils;

import android.content.Context;

/**
 * Copies plain text to the system clipboard.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(String text) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
    }

    public static void copyText(Context context, String text) {
        copyText(text);
    }
}
