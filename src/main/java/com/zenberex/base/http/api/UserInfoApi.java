/*
 * Describes the JSON request that fetches a user's profile, and the UserInfo class that the reply
 * is read into. The request can carry userUid, nickName and userName, each with a chained setter
 * and a plain getter, and posts them to a literal path. UserInfo mirrors the returned profile
 * field by field, with setters for the parser, getters for callers, and one derived check,
 * isStatusDisabled. Both classes are Serializable, so a filled object can be written out with Java
 * serialization.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * Unlike the other request classes here, this one also has getters for what it sends, so code that
 * holds it can read the lookup values back.
 */
public class UserInfoApi implements IRequestApi, IRequestType, Serializable {
    private String userUid;
    private String nickName;
    private String userName;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/userInfo";
    }

    public String getUserUid() {
        return userUid;
    }

    public UserInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UserInfoApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public UserInfoApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }


    /**
     * Field names here must match the reply's keys for the parser to fill them, and note that the
     * profile uses nickname while the request sends nickName.
     */
    public static class UserInfo implements Serializable {

        private String userUid;
        private String userName;
        private String avatar;
        private String nickname;
        private String userMail;

        /**
         * Stored as a raw int, and isStatusDisabled is the only member that interprets it.
         */
        private int disableStatus;

        private int roleId;
        private String roleName;

        private String roleNameEn;

        private int userSex;
        private int userType;

        private String userBackgroundFile;

        /**
         * Kept as an int rather than a boolean, so callers compare it against numbers, and it is 0
         * when the reply omits it.
         */
        private int showOfflineStatus;
        /**
         * A primitive boolean, so a reply without this key reads as false rather than as unknown.
         */
        private boolean hasSecurityCode;
        private String headWearUrl;

        public void setHasSecurityCode(boolean hasSecurityCode) {
            this.hasSecurityCode = hasSecurityCode;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setUserBackgroundFile(String userBackgroundFile) {
            this.userBackgroundFile = userBackgroundFile;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getUserSex() {
            return userSex;
        }

        public int getUserType() {
            return userType;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setShowOfflineStatus(int showOfflineStatus) {
            this.showOfflineStatus = showOfflineStatus;
        }

        public String getUserName() {
            return this.userName;
        }

        public String getNickname() {
            return this.nickname;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setUserMail(String userMail) {
            this.userMail = userMail;
        }

        /**
         * True only when disableStatus equals 4, so every other value, including the default 0
         * from a reply without the key, reads as not disabled.
         */
        public boolean isStatusDisabled() {
            return disableStatus == 4;
        }

        public void setUserSex(int userSex) {
            this.userSex = userSex;
        }

        public String getRoleName() {
            return this.roleName;
        }

        public String getUserBackgroundFile() {
            return this.userBackgroundFile;
        }

        public String getUserUid() {
            return this.userUid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public boolean isHasSecurityCode() {
            return this.hasSecurityCode;
        }

        public String getHeadWearUrl() {
            return this.headWearUrl;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setDisableStatus(int disableStatus) {
            this.disableStatus = disableStatus;
        }

        public int getDisableStatus() {
            return this.disableStatus;
        }

        public int getRoleId() {
            return this.roleId;
        }

        public String getUserMail() {
            return this.userMail;
        }

        public String getRoleNameEn() {
            return this.roleNameEn;
        }

        public int getShowOfflineStatus() {
            return this.showOfflineStatus;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }

}
