/*
 * Request to apply to join a group, sent as JSON with the applying user, the group, a description
 * and an inviter, plus three int values.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 申请加入群聊
 */
public class JoinGroupApi implements IRequestApi, IRequestType {


    private String userUid;
    private String groupId;
    /**
     * adviceStatus and topStatus stay 0 unless their setters are called.
     */
    private int adviceStatus;
    private String applyDesc;
    private String inviteUserId;
    /**
     * Fixed at 4 for every request built here, since no setter exists for it.
     */
    private int inviteType=4;
    private int topStatus;

    public JoinGroupApi setApplyDesc(String applyDesc) {
        this.applyDesc = applyDesc;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return  "/biz/group/groupMemberApplyJoin";
    }

    public JoinGroupApi setAdviceStatus(int adviceStatus) {
        this.adviceStatus = adviceStatus;
        return this;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public JoinGroupApi setTopStatus(int topStatus) {
        this.topStatus = topStatus;
        return this;
    }

    public JoinGroupApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public JoinGroupApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public JoinGroupApi setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
        return this;
    }





}
