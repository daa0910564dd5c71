/*
 * Static helpers for an Android app: SIM operator lookups, the app's version code and name, a
 * whitespace-blank check, yesterday's date and a gzip-then-Base64 string encoder. The version
 * helpers build on getPackageName and isBlank, and they return -1 or an empty string instead of
 * throwing.
 */
package com.drasano.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.GZIPOutputStream;

public class Utils {
    public static String getSimOperatorName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSimOperatorName();
    }

    /**
     * 获取当前应用的 versionCode
     *
     * @return versionCode，获取失败返回 -1
     */
    public static int getVersionCode(Context context) {
        String packageName = getPackageName(context);

        // A blank name can't be looked up, so -1 is returned before the package manager is
        // queried.
        if (isBlank(packageName)) {
            return -1;
        }
        PackageInfo pkgInfo;
        try {
            pkgInfo = context.getPackageManager().getPackageInfo(
                    packageName, 0);
            if (pkgInfo != null) {

                return pkgInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached when the lookup throws or gives null, so callers see -1 for every failure.
        return -1;

    }


    /**
     * 获取packageName的方法
     *
     * @return 包名
     */
    public static String getPackageName(Context context) {
        String packageName = context.getPackageName();
        return packageName;
    }

    /**
     * 判断是否是空的
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        // Any non-whitespace character ends the scan: three spaces count as blank, " a " does not,
        // and an empty string is blank because the loop never runs.
        for (int i = 0, len = str.length(); i < len; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    /**
     * 获取当前应用的版本名
     */
    public static String getVersionName(Context context) {
        // A null context gives an empty string, as do a blank package name and a failed lookup.
        if (context != null) {
            String packageName = getPackageName(context);
            if (isBlank(packageName)) {
                return "";
            }
            PackageInfo pkgInfo;
            try {
                pkgInfo = context.getPackageManager().getPackageInfo(
                        packageName, 0);
                if (pkgInfo != null) {

                    return pkgInfo.versionName;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return "";
        } else {
            return "";
        }

    }


    public static String getSimOperator(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The result is the SIM's mobile country code followed by its network code, as one digit
        // string.
        return telephonyManager.getSimOperator();
    }

    public static String gzipEncode(String str) {
        // Falls back to the input on failure, so the result may be uncompressed text.
        return gzipEncodeWithFallback(str, true);
    }

    public static Date getYesterday() {
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls over month and year, e.g. the 1st of March becomes the last day of
        // February, keeping the current time of day.
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }


    public static String gzipEncodeWithFallback(String str, boolean fallbackToOriginalStr) {
        // With fallback on, null stays null and an empty string stays empty; with fallback off,
        // both give an empty string.
        if (str == null || str.isEmpty()) {
            // 如果传入的字符串为空，直接返回，避免不必要的处理
            return fallbackToOriginalStr ? str : "";
        }
        // The GZIP stream must be closed, as its try-with-resources does, before toByteArray is
        // called, because closing writes the gzip trailer; bytes read earlier would be incomplete.
        try {
            // 使用 UTF-8 编码将字符串转换为字节数组
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);

            // 使用 ByteArrayOutputStream 作为中间输出流，用于保存 GZIP 压缩后的数据
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            // 将 ByteArrayOutputStream 包装在 GZIPOutputStream 中进行压缩操作
            try (OutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
                // 将字符串的字节数组写入 GZIP 流，进行压缩
                gzipOutputStream.write(bytes);
            }
            // 获取压缩后的字节数组
            byte[] gzipBytes = byteArrayOutputStream.toByteArray();

            // 使用不换行的 Base64 编码转换压缩后的数据
            return Base64.encodeToString(gzipBytes, Base64.NO_WRAP);

        } catch (Exception e) {
            // 捕获并处理异常，避免程序崩溃
            e.printStackTrace();
            return fallbackToOriginalStr ? str : "";
        }
    }


}
