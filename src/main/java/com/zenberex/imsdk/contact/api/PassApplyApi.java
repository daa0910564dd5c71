/*
 * Builds the JSON request for the friendReqVerify path from the friend's uid and name, the acting
 * user's uid and an add type. Unlike most sibling requests it has getters and is Serializable, so
 * a built instance can be read back and passed around whole.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class PassApplyApi implements IRequestApi, IRequestType, Serializable {

    /**
     * Starts at 1, so a request that never calls setFriendAddType still sends 1 rather than the
     * int default of 0.
     */
    private int friendAddType = 1;

    private String friendUserName;
    private String userUid;
    private String friendUserUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * These getters return what the setters stored, or null for any string that was never set.
     */
    public String getUserUid() {
        return userUid;
    }


    public PassApplyApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }
    public String getFriendUserUid() {
        return friendUserUid;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/friendReqVerify";
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    public PassApplyApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public int getFriendAddType() {
        return friendAddType;
    }

    public PassApplyApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }

    public PassApplyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
