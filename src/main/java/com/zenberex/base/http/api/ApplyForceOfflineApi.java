/*
 * Request object sent as JSON to the unban endpoint, carrying a code and a ban type set through
 * chained setters. It also implements IRequestServer so the host comes from stored settings
 * instead of a fixed value.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.zenberex.base.utils.SpManager;

import okhttp3.OkHttpClient;

public class ApplyForceOfflineApi implements IRequestApi, IRequestType, IRequestServer {
    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String code;
    /**
     * Stays 0 until setBanType is called.
     */
    private int banType;

    public ApplyForceOfflineApi setBanType(int banType) {
        this.banType = banType;
        return this;
    }

    @Override
    @NonNull
    public String getHost() {
        // Read from SpManager on every call, so a base URL changed at runtime applies to the next
        // request built from this object.
        return SpManager.getInstance().getBaseUrl();
    }

    @Override
    public CacheMode getCacheMode() {
        // Cache mode, cache time and client are all IRequestServer's defaults.
        return IRequestServer.super.getCacheMode();
    }

    @Override
    public long getCacheTime() {
        return IRequestServer.super.getCacheTime();
    }

    @Override
    @NonNull
    public String getApi() {
        return "/auth/account/applyUnban";
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return IRequestServer.super.getOkHttpClient();
    }

    public ApplyForceOfflineApi setCode(String code) {
        this.code = code;
        return this;
    }



}
