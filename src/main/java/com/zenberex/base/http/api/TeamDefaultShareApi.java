/*
 * Request for the default team's invite, addressed by Api.teamDefaultShare and sent with a JSON
 * body whose only field is the user's uid.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * The invite of the user's default team (ShareInviteApi.ShareInviteResult).
 */
public class TeamDefaultShareApi implements IRequestApi, IRequestType {

    /**
     * Stays null unless setUserUid is called before the request is sent.
     */
    private String userUid;

    public TeamDefaultShareApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.teamDefaultShare;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
