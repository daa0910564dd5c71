/*
 * Request for one team's invite, sent as JSON to Api.teamShare. It differs from
 * TeamDefaultShareApi only in its path and in this team id field.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * A team's invite: its invite code, member count and register page (ShareInviteApi.ShareInviteResult).
 */
public class TeamShareApi implements IRequestApi, IRequestType {

    /**
     * Stays null unless setTeamId is called before the request is sent.
     */
    private String teamId;

    public TeamShareApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.teamShare;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
