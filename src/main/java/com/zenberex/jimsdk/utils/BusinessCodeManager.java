package com.zenberex.jimsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;

/**
 * Text for the server's business codes: the string resource business_code_CODE in the language
 * of the screen on top, or the server's own message when the app has no text for the code.
 */
public final class BusinessCodeManager {
    private static final BusinessCodeManager INSTANCE = new BusinessCodeManager();
    private WeakReference<Activity> activity = new WeakReference<>(null);

    private BusinessCodeManager() {
    }

    public static BusinessCodeManager getInstance() {
        return INSTANCE;
    }

    /** The screen whose resources (and so language) the texts are read from. */
    public void attachActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public String getMessage(int code, String serverMessage) {
        String text = lookup(code);
        return text != null ? text : serverMessage;
    }

    public String getErrorMessage(int code, String rawMessage) {
        return getMessage(code, rawMessage);
    }

    /** The code's text with the server's message put in its placeholder (e.g. a name or time). */
    public String getBusinessMessage(int code, String serverMessage) {
        Context context = context();
        int id = resId(context, code);
        return id == 0 ? serverMessage : context.getString(id, TextUtils.isEmpty(serverMessage) ? "" : serverMessage);
    }

    private String lookup(int code) {
        Context context = context();
        int id = resId(context, code);
        return id == 0 ? null : context.getString(id);
    }

    private Context context() {
        Activity a = activity.get();
        return a != null ? a : Utils.getApp();
    }

    private static int resId(Context context, int code) {
        return context.getResources().getIdentifier("business_code_" + code, "string", context.getPackageName());
    }
}
