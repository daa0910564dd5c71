/*
 * Static network checks: proxy system properties, path extraction from URLs, connectivity, VPN
 * transport and airplane mode. The connectivity and VPN checks use the application context from
 * Utils.getApp(); the airplane-mode check uses the context passed in.
 */
package com.zenberex.jimsdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

import java.net.URI;

public class NetworkUtils {

    /**
     * Looks only at the JVM system properties http.proxyHost and http.proxyPort, and both must be
     * set.
     */
    public static boolean isProxySet() {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        return host != null && port != null;
    }

    public static String getUriPath(String urlString) {
        try {
            // 尝试作为完整 URL 处理
            if (urlString.startsWith("http://") || urlString.startsWith("https://")) {
                URI uri = new URI(urlString);
                String path = uri.getPath();
                return path != null && !path.isEmpty() ? path : "/";
            } else {
                // 尝试作为相对 URL 处理
                if (!urlString.startsWith("/")) {
                    urlString = "/" + urlString;
                }
                // 处理相对 URL 需要一个基础 URL，这里假设一个默认的 host
                String baseUrl = "http://example.com";
                urlString = baseUrl + urlString;
                URI uri = new URI(urlString);
                String path = uri.getPath();
                return path != null && !path.isEmpty() ? path : "/";
            }
        } catch (Exception e) {
            // 如果 URI 解析失败，回退到简单解析
            int queryIndex = urlString.indexOf('?');
            return queryIndex != -1 ? urlString.substring(0, queryIndex) : urlString;
        }
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }

        @SuppressWarnings("deprecation")
        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
        if (networkInfos != null) {
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true; // 至少有一种网络连接
                }
            }
        }
        return false; // 没有网络连接
    }

    public static boolean isVpnConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // True if any network's capabilities include the VPN transport; networks with null
            // capabilities are skipped.
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        }
        return false;
    }


    public static boolean isAirplaneModeOn(Context context) {
        // A missing setting defaults to 0 and counts as off.
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

}
