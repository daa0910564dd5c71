/*
 * Describes the JSON request that edits an existing team, naming it by teamId and carrying a new
 * name and default-team flag to the path in Api.updateTeamInfo, with setters that return this for
 * chaining.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamUpdateApi implements IRequestType, IRequestApi {
    private String teamName;
    private String teamId;
    /**
     * Held as a String here, while the create request sends the same flag as an int, so callers
     * pass it to this request as text rather than as a number.
     */
    private String isDefaultTeam;

    public TeamUpdateApi setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.updateTeamInfo;
    }

    public TeamUpdateApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    public TeamUpdateApi setIsDefaultTeam(String isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
        return this;
    }
}
