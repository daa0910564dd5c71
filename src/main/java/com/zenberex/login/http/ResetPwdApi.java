/*
 * Carries a password reset, posted as JSON to the reset-password path. It holds the account with
 * its area code and login type, a verification code, the new password with its encryption key, and
 * a type. The class is Serializable, and every setter returns this so the request can be filled in
 * one chain.
 */
package com.zenberex.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class ResetPwdApi implements IRequestApi, IRequestType, Serializable {
    private String code;
    private String areaCode;//电话区号
    private int loginType;
    private String loginInfo;
    private String userPw;
    private String encryptKey;
    /**
     * Unlike in the registration and verification-check requests, type has no default here and
     * stays 0 until setType is called.
     */
    private int type;


    public ResetPwdApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.resetPwd;
    }

    public ResetPwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ResetPwdApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public ResetPwdApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public ResetPwdApi setType(int type) {
        this.type = type;
        return this;
    }

    public ResetPwdApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    public ResetPwdApi setCode(String code) {
        this.code = code;
        return this;
    }
}
