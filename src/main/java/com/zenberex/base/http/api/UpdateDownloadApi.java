/*
 * Describes a request aimed at a host supplied by the caller, with its own OkHttpClient so that
 * proxy use can be switched off by a build flag. setHost must be called before the request is
 * sent, because getHost returns the field unchanged and it is null until then. The body type,
 * cache mode and cache time all fall back to the IRequestServer defaults.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.dradario.network.BuildConfig;

import java.net.Proxy;

import okhttp3.OkHttpClient;

public class UpdateDownloadApi implements IRequestApi, IRequestServer {

    private String host;

    public UpdateDownloadApi setHost(String host) {
        this.host = host;
        return this;
    }

    @NonNull
    @Override
    public String getHost() {
        return host;
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // A fresh client is built on every call, and when BuildConfig.DISABLE_PROXY is true,
        // Proxy.NO_PROXY makes it connect directly and ignore any system proxy setting.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (BuildConfig.DISABLE_PROXY) {
            builder.proxy(Proxy.NO_PROXY);
        }
        return builder.build();
    }

    @NonNull
    @Override
    public String getApi() {
        return "";
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return IRequestServer.super.getBodyType();
    }


    @Override
    public CacheMode getCacheMode() {
        return IRequestServer.super.getCacheMode();
    }

    @Override
    public long getCacheTime() {
        return IRequestServer.super.getCacheTime();
    }
}
