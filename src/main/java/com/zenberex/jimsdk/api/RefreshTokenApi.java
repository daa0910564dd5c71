/*
 * Describes an EasyHttp request to the account token path. It carries a token and a userUid, each
 * set through a setter that returns this so calls can be chained, and getBodyType asks for a JSON
 * body.
 */
package com.zenberex.jimsdk.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class RefreshTokenApi implements IRequestApi, IRequestType {

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String token;

    public RefreshTokenApi setToken(String token) {
        this.token = token;
        return this;
    }

    private String userUid;

    public RefreshTokenApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return "/auth/account/v2/autoToken";
    }
}
