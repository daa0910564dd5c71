/*
 * Holds the fields of a login result as a plain serializable bean: two session tokens, an IM token
 * and app key, profile text such as name, nickname, sex, avatar and role names, and notice
 * settings. Every field is private and reached only through its getter and setter, and no method
 * checks or converts values. getUid and getUserId both return userUID, and getNickName repeats
 * getNickname. getUserInfo and getAccount return the same object, so callers that expect separate
 * user and account objects read this one instance.
 */
package com.zenberex.jimsdk.http.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LoginModel implements Serializable {
    private String token;       //登录的token
    private String refreshToken;//刷新登录的token
    private String userName;
    private String nickname;
    private String userSex;
    private String userUID;
    private String avatar;
    /**
     * Its accessors are setNeedConfirmLogin and isNeedConfirmLogin, so by JavaBeans naming the
     * property is needConfirmLogin, not isNeedConfirmLogin.
     */
    private boolean isNeedConfirmLogin;
    /**
     * Kept as a String, not a boolean; nothing here parses or checks its value, and the same holds
     * for isShakeNotice.
     */
    private String isVoiceNotice;//语音
    private String isShakeNotice;//震动声音
    private String imToken;     //即时通讯token
    private String imAppKey;
    private String headWearUrl;
    private String multSign;
    private String roleName;
    private String roleNameEn;

    public void setIsShakeNotice(String isShakeNotice) {
        this.isShakeNotice = isShakeNotice;
    }

    public String getUserUID() {
        return userUID;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setImAppKey(String imAppKey) {
        this.imAppKey = imAppKey;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public String getIsVoiceNotice() {
        return isVoiceNotice;
    }

    public String getToken() {
        return token;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setMultSign(String multSign) {
        this.multSign = multSign;
    }

    @Override
    public String toString() {
        // Lists thirteen of the sixteen fields, leaving out headWearUrl, roleName and roleNameEn,
        // and labels the result Bean rather than with the class name.
        return "Bean{" +
                "token='" + token + '\'' +
                "refreshToken='" + refreshToken + '\'' +
                ", userName='" + userName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userUID='" + userUID + '\'' +
                ", avatar='" + avatar + '\'' +
                ", multSign='" + multSign + '\'' +
                ", isVoiceNotice='" + isVoiceNotice + '\'' +
                ", isShakeNotice='" + isShakeNotice + '\'' +
                ", imToken='" + imToken + '\'' +
                ", imAppKey='" + imAppKey + '\'' +
                ", isNeedConfirmLogin='" + isNeedConfirmLogin + '\'' +
                '}';
    }

    public String getMultSign() {
        return multSign;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNeedConfirmLogin(boolean needConfirmLogin) {
        isNeedConfirmLogin = needConfirmLogin;
    }

    public String getImToken() {
        return imToken;
    }

    public String getUserName() {
        return userName;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setUserUID(String userUID) {
        this.userUID = userUID;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getNickname() {
        return nickname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isNeedConfirmLogin() {
        return isNeedConfirmLogin;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getIsShakeNotice() {
        return isShakeNotice;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getImAppKey() {
        return imAppKey;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIsVoiceNotice(String isVoiceNotice) {
        this.isVoiceNotice = isVoiceNotice;
    }

    /**
     * Alias of getUserUID; setUserUID is the only way to change what it returns, as for getUserId
     * below.
     */
    public String getUid() {
        return userUID;
    }

    public String getUserId() {
        return userUID;
    }

    public String getNickName() {
        return nickname;
    }

    /** The user's profile and account are this login's own fields. */
    public LoginModel getUserInfo() {
        // Returns this same instance, not a copy, so changes made through the result change this
        // login.
        return this;
    }

    /**
     * Same as getUserInfo: the account view is this object itself.
     */
    public LoginModel getAccount() {
        return this;
    }
}
