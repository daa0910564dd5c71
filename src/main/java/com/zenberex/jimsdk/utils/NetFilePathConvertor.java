package com.zenberex.jimsdk.utils;

import android.text.TextUtils;

import com.dradario.network.entity.RaceHttpResultEntity;

/**
 * Turns a stored file path (an object key such as "image/a.png") into the address it is
 * downloaded from, under the server URL of the boot config.
 */
public final class NetFilePathConvertor {
    private static final NetFilePathConvertor INSTANCE = new NetFilePathConvertor();
    private volatile RaceHttpResultEntity configInfo;

    private NetFilePathConvertor() {
    }

    public static NetFilePathConvertor getInstance() {
        return INSTANCE;
    }

    public void setConfigInfo(RaceHttpResultEntity configInfo) {
        this.configInfo = configInfo;
    }

    public String convert(String path) {
        RaceHttpResultEntity config = configInfo;
        if (path == null || config == null) return path;
        String base = config.getUrl();
        if (TextUtils.isEmpty(base)) return path;
        return base.replaceAll("/+$", "") + "/" + path.replaceAll("^/+", "");
    }
}
