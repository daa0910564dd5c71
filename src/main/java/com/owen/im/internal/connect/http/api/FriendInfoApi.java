/*
 * Builds the request for the details of one friend of a user, identified by the two user ids, and
 * defines the reply it expects. The constructor sets the path and JSON type, and the two chained
 * setters each add one parameter. The nested Response is a plain holder for the friend's avatar,
 * names, remarks and two int flags for do-not-disturb and pinning. Its toString prints all eight
 * fields.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 好友信息
 */
public class FriendInfoApi extends RequestParams {

    public FriendInfoApi() {
        setPath("/biz/friend/detailByUserUidAndFriendUserUid");
        setParaType(ParamType.JSON);
    }

    public FriendInfoApi setUserUid(String userUid) {
        this.addParam("userUid", userUid);
        return this;
    }

    public FriendInfoApi setFriendUserUid(String friendUserUid) {
        this.addParam("friendUserUid", friendUserUid);
        return this;
    }

    /**
     * Every field is filled only through its setter; strings stay null and the two int flags stay
     * 0 until set.
     */
    public static class Response {

        private String avatar;
        private String descRemark;
        /**
         * Spelled with an upper-case UID, unlike the friendUserUid request parameter, so the
         * getter and setter names follow that spelling.
         */
        private String friendUserUID;
        /**
         * Kept as an int, matching the 0/1 status the do-not-disturb requests send; 0 is also the
         * value when the field was never set.
         */
        private int msgNoPromt;
        /**
         * Kept as an int like msgNoPromt; it defaults to 0 when never set.
         */
        private int msgTop;
        private String nickname;
        private String remarks;
        private String userName;

        public String getAvatar() {
            return avatar;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        public String getFriendUserUID() {
            return friendUserUID;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        /**
         * The output is labelled UserInfo rather than Response. It also wraps the two int flags in
         * single quotes, so a default flag prints as '0'.
         */
        @Override
        public String toString() {
            return "UserInfo{" +
                    "avatar='" + avatar + '\'' +
                    ", descRemark='" + descRemark + '\'' +
                    ", friendUserUID='" + friendUserUID + '\'' +
                    ", msgNoPromt='" + msgNoPromt + '\'' +
                    ", msgTop='" + msgTop + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", remarks='" + remarks + '\'' +
                    ", userName='" + userName + '\'' +
                    '}';
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getNickname() {
            return nickname;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public String getDescRemark() {
            return descRemark;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserName() {
            return userName;
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public int getMsgTop() {
            return msgTop;
        }

        public void setDescRemark(String descRemark) {
            this.descRemark = descRemark;
        }
    }




}
