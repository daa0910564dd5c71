/*
 * Request body for creating a group, along with its member and response types. The builder
 * collects the owner's uid and nickname, the caller's uid and a list of members, and posts them as
 * JSON. Each member is a Request that holds a nickname and a uid fixed at construction. Response
 * describes the created group; only its id, name and avatar have getters, and the counts and
 * member list appear only in toString.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupCreateApi implements IRequestApi, IRequestType {

    private String ownerNickname;
    /**
     * userUid and ownerUid are separate fields; no setter copies one into the other, so each must
     * be set on its own.
     */
    private String userUid;
    /**
     * Held by reference as given; later changes to the caller's list are sent if they happen
     * before the request is serialized.
     */
    private List<GroupCreateApi.Request> groupMemberParams;
    private String ownerUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/createGroup";
    }

    public GroupCreateApi setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
        return this;
    }

    public GroupCreateApi setGroupMemberParams(List<GroupCreateApi.Request> groupMemberParams) {
        this.groupMemberParams = groupMemberParams;
        return this;
    }

    public GroupCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupCreateApi setOwnerNickname(String ownerNickname) {
        this.ownerNickname = ownerNickname;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * One member entry. Its fields are set only in the constructor and have no getters.
     */
    public static class Request {
        @Override
        public String toString() {
            // The label reads RequestGroupMember rather than the class name, so log lines from
            // this type and from GroupInvitePersonApi.Request look the same.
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

    /**
     * Group data returned after creation. Fields without getters can be inspected only through
     * toString.
     */
    public static class Response {
        @Override
        public String toString() {
            return "Response{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", groupAvatar='" + groupAvatar + '\'' +
                    ", maxMemberCount=" + maxMemberCount +
                    ", groupMemberCount=" + groupMemberCount +
                    ", groupMemberList=" + groupMemberList +
                    '}';
        }

        private String groupId;
        private String groupName;
        private String groupAvatar;
        /**
         * Ints default to 0 when the response leaves them out.
         */
        private int maxMemberCount;
        private int groupMemberCount;
        private List<GroupMemberListDTO> groupMemberList;



        public String getGroupId() {
            return groupId;
        }



        public String getGroupAvatar() {
            return groupAvatar;
        }

        public String getGroupName() {
            return groupName;
        }

        /**
         * One member of the new group. It has no accessors, so its fields can be seen only in
         * toString.
         */
        public static class GroupMemberListDTO {

            @Override
            public String toString() {
                return "GroupMemberListDTO{" +
                        "userUid='" + userUid + '\'' +
                        ", userAvatar='" + userAvatar + '\'' +
                        ", userNickname='" + userNickname + '\'' +
                        ", nicknameInGroup='" + nicknameInGroup + '\'' +
                        ", role=" + role +
                        '}';
            }

            private String userUid;
            private String userAvatar;
            private String userNickname;
            private String nicknameInGroup;
            private int role;


        }
    }

}
