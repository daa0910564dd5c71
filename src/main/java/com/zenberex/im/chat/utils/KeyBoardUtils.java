package com.zenberex.im.chat.utils;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Soft keyboard state of the chat screen.
 */
public class KeyBoardUtils {
    public static boolean isSoftInputVisible(Activity activity) {
        return KeyboardUtils.isSoftInputVisible(activity);
    }
}
