/*
 * A one-field request posted as JSON to /biz/signIn/today with the user UID. Its chained setter
 * returns this, so the request can be built inline.
 */
package com.zenberex.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Checks in for today (data: SignInGetInfoApi.Response after the check-in).
 */
public class SignInTodayApi implements IRequestApi, IRequestType {
    private String userUid;

    public SignInTodayApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // The path is a literal here rather than a constant in ApiPath.
        return "/biz/signIn/today";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
