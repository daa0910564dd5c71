/*
 * Static helpers for the network layer: parsing and completing addresses, trimming URLs,
 * formatting race timings, and reading the device id and network country. The address helpers are
 * pure string functions; getDeviceId and isChinaNetwork reach the app context through utilcode's
 * Utils.getApp.
 */
package com.dradario.network.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dradario.network.race.base.TaskMetrics;

import java.util.List;
import java.util.Locale;

public class Utils {

    /**
     * 地址中的主机与端口
     */
    public static class HostPortInfo {
        private final String host;
        private final int port;

        public HostPortInfo(String host, int port) {
            this.host = host;
            this.port = port;
        }

        public String getHost() {
            return host;
        }

        public int getPort() {
            return port;
        }
    }

    /**
     * 解析 "host:port"、"[ipv6]:port" 或带协议头的地址
     *
     * @throws IllegalArgumentException 地址为空、缺少端口或端口无效时
     */
    public static HostPortInfo parseHostPort(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url is empty");
        }
        String address = url.trim();
        int scheme = address.indexOf("://");
        if (scheme >= 0) {
            address = address.substring(scheme + 3);
        }
        int slash = address.indexOf('/');
        if (slash >= 0) {
            address = address.substring(0, slash);
        }
        // The last colon splits host from port, so a bracketed IPv6 host with colons inside still
        // parses; a colon at 0 (no host) or at the end (no port) is rejected.
        int colon = address.lastIndexOf(':');
        if (colon <= 0 || colon == address.length() - 1) {
            throw new IllegalArgumentException("no port in url: " + url);
        }
        String host = address.substring(0, colon);
        // Brackets are stripped only when both are present, e.g. "[v6]:443" gives host "v6" and
        // port 443.
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        int port;
        try {
            port = Integer.parseInt(address.substring(colon + 1));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("invalid port in url: " + url);
        }
        // Port 0 and values above 65535 parse as ints but are rejected here, as is a negative
        // port.
        if (port <= 0 || port > 65535) {
            throw new IllegalArgumentException("invalid port in url: " + url);
        }
        return new HostPortInfo(host, port);
    }

    /**
     * 设备标识，用作请求追踪ID的前缀
     */
    public static String getDeviceId() {
        return DeviceIdUtil.getDeviceId(com.blankj.utilcode.util.Utils.getApp());
    }

    /**
     * 赛马各任务耗时，如 "[a:120ms:ok, b:3000ms:fail]"
     */
    public static String formatMetrics(String tag, List<TaskMetrics> metrics) {
        // A null tag becomes empty and null metrics give "[]"; tag "tcp" with two entries gives
        // "tcp[a:120ms:ok, b:3000ms:fail]".
        StringBuilder sb = new StringBuilder(tag == null ? "" : tag).append('[');
        if (metrics != null) {
            for (int i = 0; i < metrics.size(); i++) {
                TaskMetrics m = metrics.get(i);
                if (i > 0) sb.append(", ");
                sb.append(m.getTag()).append(':').append(m.getCostTimeMs()).append("ms:").append(m.isSuccess() ? "ok" : "fail");
            }
        }
        return sb.append(']').toString();
    }

    /**
     * 补全协议头："host:port" → "http://host:port"（isHttps 为 true 时为 https）
     */
    public static String buildUrl(String address, boolean isHttps) {
        // A null address throws NullPointerException here.
        if (address.startsWith("http://") || address.startsWith("https://")) {
            return address;
        }
        return (isHttps ? "https://" : "http://") + address;
    }

    /**
     * 去掉首尾空白和结尾的 "/"
     */
    public static String formatUrl(String url) {
        String result = url.trim();
        // Removes every trailing slash, e.g. " host// " becomes "host".
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 当前网络（运营商或SIM卡）是否属于中国大陆
     */
    public static boolean isChinaNetwork() {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A device without a telephony service counts as outside the region.
        if (tm == null) {
            return false;
        }
        // The network country comes first; the SIM country is used when the network one is empty.
        String iso = tm.getNetworkCountryIso();
        if (TextUtils.isEmpty(iso)) {
            iso = tm.getSimCountryIso();
        }
        // Lowercased with Locale.ROOT before comparing with "cn"; null or any other code gives
        // false.
        return "cn".equals(iso == null ? null : iso.toLowerCase(Locale.ROOT));
    }
}
