/*
 * Sends a JSON request that sets a group's join-verification switch for a user. setStatus turns a
 * boolean into the string flag the body carries.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    Desc : 入群验证
 */
public class JoinGroupVerifyApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;
    /**
     * status is a String, not a boolean, so the body holds "1" or "0", or null if setStatus was
     * never called.
     */
    private String status;

    public JoinGroupVerifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public JoinGroupVerifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/joinGroupStatus";
    }

    /**
     * Maps the boolean to a string flag: setStatus(true) stores "1" and setStatus(false) stores
     * "0"; no other value can be stored through this method.
     */
    public JoinGroupVerifyApi setStatus(boolean status) {
        if (status) {
            this.status = "1";
        } else {
            this.status = "0";
        }
        return this;
    }
}
