/*
 * Builder-style holder for crash-report settings. The setters return this for chaining, and the
 * getters combine the user fields or read live device state (IP, time zone, locale country) at
 * each call rather than storing it. init hands off to RecordHelper.
 */
package com.drasano;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

import java.util.Locale;
import java.util.TimeZone;

/**
 * 异常上报的配置：上报地址（DSN）与附在每条事件上的用户和网络信息
 */
public class RecordConfig {
    private final Context context;
    private String dsn;
    private String userId;
    private String userUid;
    private String userName;

    public RecordConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getDsn() {
        return dsn;
    }

    public RecordConfig setDsn(String dsn) {
        this.dsn = dsn;
        return this;
    }

    public RecordConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public RecordConfig setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public RecordConfig setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserInfo() {
        return userId;
    }

    public String getUserDetail() {
        // Null only when both are null; otherwise a missing part prints as "null", e.g.
        // "name(null)".
        return userUid == null && userName == null ? null : userName + "(" + userUid + ")";
    }

    public String getConnectIp() {
        // true asks utilcode for an IPv4 address of a local interface.
        return NetworkUtils.getIPAddress(true);
    }

    public String getLocation() {
        // A time-zone id such as "Asia/Shanghai", not a position.
        return TimeZone.getDefault().getID();
    }

    public String getRegion() {
        return Locale.getDefault().getCountry();
    }

    /**
     * 按本配置初始化异常上报
     */
    public void init(boolean enable, boolean debug) {
        RecordHelper.getInstance().initSentry(enable, debug);
    }
}
