/*
 * Submits a feedback or report through its own HTTP client. Fields describing the target, comment,
 * images, email, user id and group id are set through chaining setters. They are sent as JSON to
 * Api.systemComplain with "/biz" removed. Because the class implements IRequestServer, it also
 * supplies the host and an OkHttpClient built with signing, token-expiry and request-failure
 * interceptors.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.zenberex.imsdk.BuildConfig;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.interceptor.RequestFailInterceptor;
import com.zenberex.jimsdk.http.interceptor.SignInterceptor;
import com.zenberex.jimsdk.http.interceptor.TokenExpireInterceptor;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 提交反馈
 */
public class ServerComplainApi implements IRequestApi, IRequestType, IRequestServer {


    private String ufbToType;
    /**
     * 举报目标id
     */
    private String ufbTo;
    private String nickname;
    /**
     * Has no setter here, so every request carries this initial value.
     */
    private String productCode = "alex";
    /**
     * An int, so it holds 0 until setUfbContentGroup is called.
     */
    private int ufbContentGroup;
    /**
     * 补充内容
     */
    private String ufbComment;
    private String ufbImages;

    /**
     * 邮箱
     */
    private String ufbUserEmail;
    /**
     * 用户id
     */
    private String ufbToUserId;
    /**
     * 群id
     */
    private String ufbToGroupId;

    /**
     * 用户id
     */
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public @NonNull
    String getApi() {
        // String.replace removes every "/biz" occurrence, not only a leading one. For example,
        // "/biz/a" becomes "/a", and "/biz/x/biz" becomes "/x".
        return Api.systemComplain.replace("/biz","");
    }

    public ServerComplainApi setUfbToGroupId(String ufbToGroupId) {
        this.ufbToGroupId = ufbToGroupId;
        return this;
    }

    public ServerComplainApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ServerComplainApi setUfbToUserId(String ufbToUserId) {
        this.ufbToUserId = ufbToUserId;
        return this;
    }

    public ServerComplainApi setUfbComment(String ufbComment) {
        this.ufbComment = ufbComment;
        return this;
    }

    public ServerComplainApi setUfbUserEmail(String ufbUserEmail) {
        this.ufbUserEmail = ufbUserEmail;
        return this;
    }

    public ServerComplainApi setUfbImages(String ufbImages) {
        this.ufbImages = ufbImages;
        return this;
    }

    public ServerComplainApi setUfbContentGroup(int ufbContentGroup) {
        this.ufbContentGroup = ufbContentGroup;
        return this;
    }

    public ServerComplainApi setUfbToType(String ufbToType) {
        this.ufbToType = ufbToType;
        return this;
    }

    public ServerComplainApi setUfbTo(String ufbTo) {
        this.ufbTo = ufbTo;
        return this;
    }

    public ServerComplainApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    @Override
    public @NonNull
    String getHost() {
        return "";
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // Reuses the interceptors that HttpEngine holds. Any that is null is replaced by a fresh
        // default instance, so the client always gets all three.
        SignInterceptor s = HttpEngine.getSignInterceptor();
        TokenExpireInterceptor t = HttpEngine.getTokenInterceptor();
        RequestFailInterceptor r = HttpEngine.getRequestFailInterceptor();
        // Only the read timeout is set, to 20000 ms (20 s); connect and write timeouts keep
        // OkHttp's defaults. Interceptors run in the order added: signing, then token expiry, then
        // request failure. Each call builds a new client that shares no connection pool with
        // EasyConfig's client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().readTimeout(20000L, TimeUnit.MILLISECONDS);

        //签名拦截器
        builder.addInterceptor(s == null ? new SignInterceptor() : s)
                //Token 过期拦截器
                .addInterceptor(t == null ? new TokenExpireInterceptor() : t)
                //请求失败拦截器
                .addInterceptor(r == null ? new RequestFailInterceptor() : r);
        // When this build flag is set, Proxy.NO_PROXY makes the client connect directly and ignore
        // any system proxy settings.
        if (BuildConfig.DISABLE_PROXY) {
            builder.proxy(Proxy.NO_PROXY);
        }
        return builder.build();
    }


    /**
     * Both cache overrides defer to IRequestServer's defaults.
     */
    @Override
    public CacheMode getCacheMode() {
        return IRequestServer.super.getCacheMode();
    }

    @Override
    public long getCacheTime() {
        return IRequestServer.super.getCacheTime();
    }
}
