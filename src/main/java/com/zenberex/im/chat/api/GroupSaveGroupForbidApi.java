/*
 * Sends a JSON request that changes a group's mute-sending state. A caller chains setGroupId,
 * setUserUid and setOperationType, and the EasyHttp client posts those fields as JSON to the path
 * from getApi.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    Desc :  修改群禁言状态
 */
public class GroupSaveGroupForbidApi implements IRequestApi, IRequestType {
    private String groupId;
    /**
     * operationType is a raw int passed through without checking; it is 0 if never set, and that 0
     * is what gets sent.
     */
    private int operationType;
    private String userUid;

    public GroupSaveGroupForbidApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public GroupSaveGroupForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupForbidSendMsg";
    }

    public GroupSaveGroupForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
