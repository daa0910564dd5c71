/*
 * Static helpers for a random id, a fixed key string, and the app's version name and code read
 * from PackageManager. Version lookups return "" or -1 when the context is null, the package name
 * is blank or the package is not found.
 */
package com.zenberex.jimsdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class DeviceUtil {

    /**
     * 生成随机唯一标识
     */
    public static String generateUniqueId() {
        // Hashes a fresh random UUID string, so each call gives a different value.
        return MD5Util.md5(UUID.randomUUID().toString());
    }

    /**
     * 获取安全加密密钥
     */
    public static String getSecretKey() {
        // Hashes a fixed literal, so every call returns the same string.
        return MD5Util.md5("secretKey");
    }

    /**
     * 获取App版本名称(versionName)
     */
    public static @NonNull String getVersionName(Context context) {
        // The context must be non-null: getPackageName is called before the two-argument overload
        // checks for null.
        return getVersionName(context, context.getPackageName());
    }

    /**
     * 获取App版本名称(versionName)
     */
    public static @NonNull String getVersionName(Context context, String pkgName) {
        if (context == null) {
            return "";
        }
        if (StringUtils.isBlank(pkgName)) {
            return "";
        }
        try {
            // Flags 0 asks for the basic PackageInfo only; a NameNotFoundException is printed and
            // leads to "".
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            if (packageInfo != null) return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取App版本号(versionCode), error返回-1
     */
    public static int getVersionCode(Context context) {
        // The context must be non-null here too, for the same reason as in getVersionName.
        return getVersionCode(context, context.getPackageName());
    }

    /**
     * 获取App版本号(versionCode), error返回-1
     */
    public static int getVersionCode(Context context, String pkgName) {
        if (context == null) {
            return -1;
        }
        if (StringUtils.isBlank(pkgName)) {
            return -1;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            if (packageInfo != null) return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }


}
