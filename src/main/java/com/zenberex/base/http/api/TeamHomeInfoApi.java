/*
 * Describes the JSON request for team home data, keyed only by userUid and sent to the path in
 * Api.teamHomeInfo, with a setter that returns this so it can be chained.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamHomeInfoApi implements IRequestType, IRequestApi {
    private String userUid;

    public TeamHomeInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return Api.teamHomeInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
