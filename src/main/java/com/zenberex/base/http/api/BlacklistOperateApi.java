/*
 * Request object that sets or clears a friend's blacklist entry, sent as JSON with both user ids
 * and a status flag.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class BlacklistOperateApi implements IRequestApi, IRequestType {
    @Override
    @NonNull
    public String getApi() {
        return "/biz/friend/friendBlack";
    }

    /**
     * Kept as a string and starts as "1", so a request built without setStatus holds the same
     * value as one built with setStatus(true).
     */
    private String status="1";
    private String userUid;
    private String friendUserUid;

    public BlacklistOperateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * true stores "1" and false stores "0".
     */
    public BlacklistOperateApi setStatus(boolean status) {
        if (status){
            this.status="1";
        }else{
            this.status="0";
        }
        return this;
    }

    public BlacklistOperateApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }



}
