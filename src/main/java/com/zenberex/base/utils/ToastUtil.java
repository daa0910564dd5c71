package com.zenberex.base.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts from any thread. The callers name the same two toasts (a text, a string resource)
 * under several names; all of them end here.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(CharSequence text) {
        // An empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.showShort(text);
    }

    public static void show(@StringRes int resId) {
        show(StringUtils.getString(resId));
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(@StringRes int resId) {
        show(resId);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showRes(@StringRes int resId) {
        show(resId);
    }

    public static void showTextRes(@StringRes int resId) {
        show(resId);
    }

    public static void showMessageRes(@StringRes int resId) {
        show(resId);
    }

    public static void showResToast(@StringRes int resId) {
        show(resId);
    }

    public static void showTips(@StringRes int resId) {
        show(resId);
    }

    public static void showTip(@StringRes int resId) {
        show(resId);
    }
}
