/*
 * Builds a JSON request that sends an account, its area code, a verification code and a login type
 * to the verification-check path. The setters chain, and the class is Serializable, so a filled-in
 * instance can go through standard Java serialization.
 */
package com.zenberex.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * desc: 校验验证码证件api
 */
public class CheckVerificationApi implements IRequestApi, IRequestType, Serializable {
    private int loginType;
    private String loginInfo;
    private String code;
    private String areaCode;
    /**
     * No setter touches this field, so every request built from this class carries type 1.
     */
    private int type = 1;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.checkVerification;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CheckVerificationApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public CheckVerificationApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public CheckVerificationApi setCode(String code) {
        this.code = code;
        return this;
    }

    public CheckVerificationApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }
}
