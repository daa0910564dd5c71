/*
 * A static flag decides whether reportException starts a LoganHelper upload; the throwable itself
 * is not passed on.
 */
package com.zenberex.jimsdk.utils;

import com.drasano.LoganHelper;

public class LoggerUploadUtil {

    public static boolean enabled;

    public static void reportException(Throwable throwable) {
        if (enabled) {
            LoganHelper.getInstance().upload("","");
        }
    }

    public static void setEnabled(boolean enabled) {
        LoggerUploadUtil.enabled = enabled;
    }
}
