/*
 * Describes the JSON request that removes a member from a team, with teamId and memberId set
 * through chained setters and posted to the path in Api.kickTeam. Neither id is checked here, so
 * nothing stops the request from going out while an unset id is still null.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamKickoutApi implements IRequestApi, IRequestType {

    private String teamId;
    private String memberId;

    public TeamKickoutApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.kickTeam;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TeamKickoutApi setMemberId(String memberId) {
        this.memberId = memberId;
        return this;
    }
}
