/*
 * Asks "/biz/group/getGroupForbidState" for the mute state of a group, sending the group id and
 * user uid as JSON. Response holds an int isGroupChat flag, expire and update times as strings,
 * and the uid, nickname and icon of a muted user. Response declares no getters, so apart from
 * reflection its values are reachable only through toString.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupGetGroupForbidStatusApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/getGroupForbidState";
    }
    private String groupId;
    private   String  userUid;

    public GroupGetGroupForbidStatusApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupGetGroupForbidStatusApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public static class Response  {

        private  int isGroupChat;
        private   String expireTime;
        private  String  updateTime;
        private String  forbidUserIcon;
        private String   forbidUserNickName;
        private   String  forbidUserUid;

        /**
         * String fields are printed in quotes and the int isGroupChat is printed bare, for example
         * isGroupChat=0.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "isGroupChat=" + isGroupChat +
                    ", expireTime='" + expireTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    '}';
        }
    }
}
