/*
 * Builds the JSON request that creates a team, carrying its name, an invite code and a
 * default-team flag to the path in Api.createTeam, with each setter returning this for chaining.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamCreateApi implements IRequestType, IRequestApi {
    private String teamName;
    /**
     * Sent as a number here, while the update request holds the same flag as a String.
     */
    private int isDefaultTeam;
    private String inviteCode;

    public TeamCreateApi setIsDefaultTeam(int isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
        return this;
    }

    public TeamCreateApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.createTeam;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TeamCreateApi setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }
}
