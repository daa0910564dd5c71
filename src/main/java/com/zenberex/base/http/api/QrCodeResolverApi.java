/*
 * Builds the request that sends scanned QR text to /biz/scan/readScanContent and defines the
 * response models used with it. Callers fill content and userUid through setters that each return
 * this, so the calls chain. The HTTP library reads the path and the JSON body type from the two
 * overrides. Result holds the reply as an int code and a String data. FriendData, GroupData and
 * PcLoginData are separate nested models that Result's fields don't reference.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

/**
 * 解析扫码内容
 */
public class QrCodeResolverApi implements IRequestApi, IRequestType {


    /**
     * The scanned text to resolve. It stays null until setContent is called, and setContent stores
     * it as given with no trimming or validation.
     */
    private String content;
    /**
     * Set only through setUserUid. There is no getter, and it stays null unless that setter is
     * called.
     */
    private String userUid;

    /**
     * Returns a fixed literal path, unlike the QuickWeb request classes, which read their paths
     * from Api constants.
     */
    @Override
    @NonNull
    public String getApi() {
        return "/biz/scan/readScanContent";
    }

    public QrCodeResolverApi setContent(String content) {
        this.content = content;
        return this;
    }


    /**
     * JSON makes the library encode this request's fields as a JSON body instead of as form
     * parameters.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    /**
     * Chains like setContent, so a request can be built as new
     * QrCodeResolverApi().setContent(text).setUserUid(uid).
     */
    public QrCodeResolverApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    /**
     * Envelope of the reply: code is an int status and data stays a raw String, so any structured
     * payload inside data must be parsed again. code holds 0 until setCode runs.
     */
    public static class Result implements Serializable {
        private String data;
        private int code;

        public void setData(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
    /**
     * Friend-side payload made of a flag plus a profile. isFriend is false and userInfo is null
     * until their setters run. Java serialization of a FriendData that has userInfo set works
     * because UserInfoBean is also Serializable.
     */
    public static class FriendData implements Serializable {
        private boolean isFriend;
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public boolean isFriend() {
            return isFriend;
        }

        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * All four profile fields are Strings with plain getter and setter pairs, and nothing here
         * checks or normalizes them.
         */
        public static class UserInfoBean implements Serializable {
            private String avatar;
            private String nickName;
            private String uid;
            private String userName;

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUserName() {
                return userName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUid() {
                return uid;
            }

        }

    }

    /**
     * Group-side payload: group details, a member list, the isOnGroup flag, showGroupCountOfAdm
     * held as a String, and shareUserUid. Java serialization of a filled GroupData works because
     * both nested types are Serializable, provided the List assigned is itself a serializable
     * implementation such as ArrayList.
     */
    public static class GroupData implements Serializable {


        private GroupInfoBean groupInfo;
        /**
         * The setter stores the list reference and the getter returns that same list with no copy,
         * so a caller's edits to it show up in this object.
         */
        private List<GroupMemberListBean> groupMemberList;
        private boolean isOnGroup;
        private String showGroupCountOfAdm;

        public void setShareUserUid(String shareUserUid) {
            this.shareUserUid = shareUserUid;
        }

        private String shareUserUid;

        public List<GroupMemberListBean> getGroupMemberList() {
            return groupMemberList;
        }

        public void setOnGroup(boolean onGroup) {
            isOnGroup = onGroup;
        }

        public void setGroupMemberList(List<GroupMemberListBean> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        public boolean isOnGroup() {
            return isOnGroup;
        }

        public void setGroupInfo(GroupInfoBean groupInfo) {
            this.groupInfo = groupInfo;
        }

        public GroupInfoBean getGroupInfo() {
            return groupInfo;
        }

        public String getShowGroupCountOfAdm() {
            return showGroupCountOfAdm;
        }

        public String getShareUserUid() {
            return shareUserUid;
        }

        public void setShowGroupCountOfAdm(String showGroupCountOfAdm) {
            this.showGroupCountOfAdm = showGroupCountOfAdm;
        }

        /**
         * Group details. Every count and status field is an int that holds 0 until set, while gid,
         * gName and avatar stay null.
         */
        public static class GroupInfoBean implements Serializable {


            private String gid;
            private int maxMemberCount;

            public int getMaxMemberCount() {
                return maxMemberCount;
            }

            public String getGid() {
                return gid;
            }

            public int getIsNeedVerify() {
                return isNeedVerify;
            }

            public int getgStatus() {
                return gStatus;
            }

            public String getgName() {
                return gName;
            }

            public int getGroupStatus() {
                return groupStatus;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setMaxMemberCount(int maxMemberCount) {
                this.maxMemberCount = maxMemberCount;
            }

            public void setGroupMemberCount(int groupMemberCount) {
                this.groupMemberCount = groupMemberCount;
            }

            public void setGroupStatus(int groupStatus) {
                this.groupStatus = groupStatus;
            }

            public void setgName(String gName) {
                this.gName = gName;
            }

            public void setIsNeedVerify(int isNeedVerify) {
                this.isNeedVerify = isNeedVerify;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            private int groupMemberCount;
            private int groupStatus;
            private int isNeedVerify;
            private String gName;
            private String avatar;
            private int estoppelStatus;
            private int gStatus;

            public void setgStatus(int gStatus) {
                this.gStatus = gStatus;
            }

            public void setEstoppelStatus(int estoppelStatus) {
                this.estoppelStatus = estoppelStatus;
            }

            public int getEstoppelStatus() {
                return estoppelStatus;
            }

            public int getGroupMemberCount() {
                return groupMemberCount;
            }

        }

        /**
         * One member entry. serialNumber is an int, while msgTop, msgNoPromt and msgTimeStart are
         * Strings, so any numeric or time value in them reaches callers as text.
         */
        public static class GroupMemberListBean implements Serializable {
            public String getUserAvatarFileName() {
                return userAvatarFileName;
            }

            private String userUid;
            private int serialNumber;

            public String getUserUid() {
                return userUid;
            }

            public int getSerialNumber() {
                return serialNumber;
            }

            public void setMsgTop(String msgTop) {
                this.msgTop = msgTop;
            }

            public void setMsgNoPromt(String msgNoPromt) {
                this.msgNoPromt = msgNoPromt;
            }

            public String getMsgNoPromt() {
                return msgNoPromt;
            }

            public String getNickName() {
                return nickName;
            }

            public void setMsgTimeStart(String msgTimeStart) {
                this.msgTimeStart = msgTimeStart;
            }

            public String getRole() {
                return role;
            }

            public String getMsgTimeStart() {
                return msgTimeStart;
            }

            public void setSerialNumber(int serialNumber) {
                this.serialNumber = serialNumber;
            }

            public String getMsgTop() {
                return msgTop;
            }


            public void setRole(String role) {
                this.role = role;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUserAvatarFileName(String userAvatarFileName) {
                this.userAvatarFileName = userAvatarFileName;
            }

            private String userAvatarFileName;
            private String nickName;
            private String role;
            private String msgTimeStart;
            private String msgNoPromt;
            private String msgTop;

        }

    }
    /**
     * Getter-only model for deviceUuid and ewmKey. Unlike FriendData and GroupData, it doesn't
     * implement Serializable.
     */
    public static class PcLoginData {

        public String getDeviceUuid() {
            return deviceUuid;
        }

        public String getEwmKey() {
            return ewmKey;
        }

        private String deviceUuid;

        private String ewmKey;

    }
}
