/*
 * Lists the managers of a group through "/biz/groupMember/listGroupManager", sending the group id
 * and user uid as JSON. Each Response entry gives a member's uid, avatar, account nickname,
 * nickname inside the group and an int role. The class does no fallback between the two nicknames,
 * so callers choose which one to display.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupGetManagerListApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupMember/listGroupManager";
    }

    private String groupId;
    private String userUid;

    public GroupGetManagerListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupGetManagerListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public static class Response {
        private String userUid;
        private String userAvatar;
        private String userNickname;
        private String nicknameInGroup;
        /**
         * A primitive int, so a reply without a role reads as 0 rather than null.
         */
        private int role;

        /**
         * The string fields are printed in quotes and role is printed bare, for example role=2.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "userUid='" + userUid + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", userNickname='" + userNickname + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", role=" + role +
                    '}';
        }

        public String getUserUid() {
            return userUid;
        }

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public int getRole() {
            return role;
        }

        public String getUserAvatar() {
            return userAvatar;
        }
    }

}
