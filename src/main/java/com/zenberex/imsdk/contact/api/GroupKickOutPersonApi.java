/*
 * Request body for removing members from a group, sent as JSON to a fixed path. It names the
 * acting user, the group, the member uids to remove and a flag for deleting their messages, all
 * set through chained setters. Unlike the invite request, members are identified here by uid
 * strings alone.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupKickOutPersonApi implements IRequestApi, IRequestType {

    private String userUid;         //	用户ID
    private String groupId;         //	群组ID
    private List<String> groupMemberUidList;         //	踢出群组成员ID
    /**
     * A primitive boolean, so it sends false unless setDelMemberMsg(true) is called.
     */
    private boolean delMemberMsg;         //	是否删除群成员消息


    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/kickGroupMember";
    }


    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


    public GroupKickOutPersonApi setDelMemberMsg(boolean delMemberMsg) {
        this.delMemberMsg = delMemberMsg;
        return this;
    }

    public GroupKickOutPersonApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Stores the list reference directly, so it is not copied.
     */
    public GroupKickOutPersonApi setGroupMemberUidList(List<String> groupMemberUidList) {
        this.groupMemberUidList = groupMemberUidList;
        return this;
    }

    public GroupKickOutPersonApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
