/*
 * Posts a confirm-login request whose only state is a token. Because the field carries the header
 * annotation, the token is sent in the request headers rather than in the JSON body.
 */
package com.zenberex.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * desc: 扫描二维码登录 确认登录api
 */
public class ConfirmLoginApi implements IRequestApi, IRequestType {

    @HttpHeader
    private String token;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.confirmLogin;
    }

    public ConfirmLoginApi setToken(String token) {
        this.token = token;
        return this;
    }
}
