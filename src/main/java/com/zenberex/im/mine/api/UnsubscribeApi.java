/*
 * The request that closes the account. VerPassActivity builds it after the password check returns
 * true, and it carries the user UID as its only field.
 */
package com.zenberex.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Closes the signed-in user's account: userUid is posted as JSON to ApiPath.unsubscribe.
 */
public class UnsubscribeApi implements IRequestApi, IRequestType {
    private String userUid;

    public UnsubscribeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // The path comes from the shared ApiPath constant rather than a literal, so a change there
        // also moves this request.
        return ApiPath.unsubscribe;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
