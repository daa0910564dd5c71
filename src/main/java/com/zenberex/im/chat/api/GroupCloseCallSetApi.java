/*
 * Sets the network call status of a group by posting the group id, an int status and the user uid
 * as JSON to "/biz/group/updateGroupNetCallStatus". status is a primitive int that stays 0 when
 * setStatus is never called, so any other value has to be set explicitly.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupCloseCallSetApi implements IRequestApi, IRequestType {

    private   String groupId;
    private   int    status;

    public GroupCloseCallSetApi() {
    }

    public GroupCloseCallSetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/updateGroupNetCallStatus";
    }
    private   String userUid;

    public GroupCloseCallSetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupCloseCallSetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
