/*
 * Answers network questions from the context NetworkManager holds, giving optimistic answers when
 * it holds none; the proxy check reads only a JVM system property.
 */
package com.owen.im.net.listener.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import com.owen.im.net.listener.manager.NetworkManager;

/**
 * The device's network as NetworkManager sees it; before NetworkManager is started the network
 * counts as available and direct.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = manager();
        // With no manager this is true; otherwise it is true only while the system reports an
        // active network.
        return manager == null || manager.getActiveNetwork() != null;
    }

    public static boolean isVPNConnected() {
        ConnectivityManager manager = manager();
        // False when there is no manager or no capabilities for the active network.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public static boolean isUsingProxy() {
        // A null or empty http.proxyHost both count as no proxy.
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }

    private static ConnectivityManager manager() {
        Context context = NetworkManager.getInstance().getContext();
        return context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
