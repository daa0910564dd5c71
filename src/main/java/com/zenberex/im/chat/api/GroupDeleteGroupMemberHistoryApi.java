/*
 * Posts a group id, the acting user uid and a list of target user uids as JSON to
 * "/biz/group/deleteGroupMemberHistory". The setters chain by returning this, and every field not
 * set stays null.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.ArrayList;

public class GroupDeleteGroupMemberHistoryApi  implements IRequestApi, IRequestType {

    private   String  userUid;
    private   String  groupId;
    private ArrayList<String> targetUidList;
    private String reason;

    public GroupDeleteGroupMemberHistoryApi() {
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/deleteGroupMemberHistory";
    }


    /**
     * The list is kept by reference and not copied, so the caller should not change it while the
     * request is in flight; passing null leaves the field null.
     */
    public GroupDeleteGroupMemberHistoryApi setTargetUidList(ArrayList<String> targetUidList) {
        this.targetUidList = targetUidList;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    public GroupDeleteGroupMemberHistoryApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupDeleteGroupMemberHistoryApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
