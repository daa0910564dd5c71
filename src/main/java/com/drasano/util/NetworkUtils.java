/*
 * Reads the state of the active network through ConnectivityManager, with one system-service
 * lookup per call.
 */
package com.drasano.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * 上报异常时附带的网络状态
 */
public class NetworkUtils {

    /**
     * 当前网络被系统或安全软件拦截
     */
    public static boolean isBlockedBySecurityApp(Context context) {
        NetworkInfo info = connectivity(context).getActiveNetworkInfo();
        // False when there is no active network.
        return info != null && info.getDetailedState() == NetworkInfo.DetailedState.BLOCKED;
    }

    /**
     * 应用的后台数据被限制（省流量模式）
     */
    public static boolean isBackgroundDataRestricted(Context context) {
        // Only the ENABLED status counts; WHITELISTED and DISABLED give false.
        return connectivity(context).getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    /**
     * 存在可上网的活动网络
     */
    public static boolean isNetworkActive(Context context) {
        ConnectivityManager cm = connectivity(context);
        // With no active network, getNetworkCapabilities returns null and the result is false.
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private static ConnectivityManager connectivity(Context context) {
        // Each caller dereferences the result, so the context must provide this service.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
