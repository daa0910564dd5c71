/*
 * Request object for the friend blacklist state endpoint, sending the user's uid and the friend's
 * uid as JSON; setters return this so they can be chained.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class BlackCheckApi implements IRequestApi, IRequestType {
    @Override
    @NonNull
    public String getApi() {
        return "/biz/friend/blackState";
    }

    private String userUid;
    private String friendUserUid;

    public BlackCheckApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public BlackCheckApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }



}
