package com.zenberex.im.chat.utils;

import com.zenberex.jimsdk.jetim.JIMSdk;

/**
 * The signed-in user, as messages name their sender.
 */
public class UserInfoUtil {
    public static String getUserId() {
        return JIMSdk.getInstance().getLoginInfo().getUserId();
    }

    public static String getCurrentUserId() {
        return getUserId();
    }
}
