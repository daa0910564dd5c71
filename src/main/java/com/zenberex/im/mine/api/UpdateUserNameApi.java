/*
 * Builds a JSON request to ApiPath.updateUserName that holds a user uid and a new user name. Each
 * is set through a chained setter that returns this, and the class never reads either field back.
 */
package com.zenberex.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateUserNameApi implements IRequestApi, IRequestType {
    private String userUid;
    private String userName;

    public UpdateUserNameApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    public UpdateUserNameApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }
    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateUserName;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
