/*
 * Request body for deleting a friend, sent as JSON to a fixed path. It names the current user and
 * the friend by uid and name, and includes a friendAddType that starts at 1 unless a caller
 * overrides it. All setters return this, so a request can be built in one chain.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class DeleteFriendApi implements IRequestApi, IRequestType, Serializable {
    private String userUid;
    private String friendUserUid;
    private String friendUserName;
    /**
     * Starts at 1, so a request built without setFriendAddType still sends 1.
     */
    private int friendAddType = 1;

    @NonNull
    @Override
    public String getApi() {
        // Relative path, joined by the HTTP library to its configured server address.
        return "/biz/friend/deleteFriend";
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public String getUserUid() {
        return userUid;
    }

    public DeleteFriendApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public String getFriendUserUid() {
        return friendUserUid;
    }

    public DeleteFriendApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    public DeleteFriendApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public int getFriendAddType() {
        return friendAddType;
    }

    public DeleteFriendApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }
}
