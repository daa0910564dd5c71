/*
 * Request body for inviting people into an existing group, sent as JSON to a fixed path. It
 * carries the inviting user's uid, the group id, an optional description and the member list, all
 * set through chained setters. Its Request type has the same fields and constructor as
 * GroupCreateApi.Request but is a separate class. A member list built for group creation therefore
 * cannot be passed here without building new objects.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupInvitePersonApi implements IRequestApi, IRequestType {

    private String userUid;  //	用户ID
    private String groupId;  //	群
    /**
     * Left null unless setInviteDesc is called.
     */
    private String inviteDesc;
    private List<Request> groupMemberParams;
    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupInvitePersonApi setInviteDesc(String inviteDesc) {
        this.inviteDesc = inviteDesc;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberInviteJoin";
    }


    public GroupInvitePersonApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }



    /**
     * Takes the list by reference, without copying it.
     */
    public GroupInvitePersonApi setGroupMemberParams(List<GroupInvitePersonApi.Request> groupMemberParams) {
        this.groupMemberParams = groupMemberParams;
        return this;
    }
    public GroupInvitePersonApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * One invited member, with its nickname and uid fixed in the constructor.
     */
    public static class Request{
        @Override
        public String toString() {
            return "RequestGroupMember{" +
                    "nickName='" + nickName + '\'' +
                    ", userUid='" + userUid + '\'' +
                    '}';
        }

        private String nickName;
        private String userUid;

        public Request(String nickName, String userUid) {
            this.nickName = nickName;
            this.userUid = userUid;
        }
    }
}
