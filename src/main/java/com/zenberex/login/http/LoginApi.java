/*
 * Carries every field a login attempt may need (account and password, area code, code, captcha
 * ticket, random string, captcha parameter and a fail-verify code) and posts them as JSON. The
 * endpoint is fixed when the object is built, so the same builder-style setters serve both login
 * paths.
 */
package com.zenberex.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class LoginApi implements IRequestApi, IRequestType {
    private String loginFailVerifyCode;
    private String randstr;
    private String captchaVerifyParam;
    private int loginType;
    private int type;
    private String encryptKey;
    private String url;
    private String userPw;  //密码
    private String areaCode;
    private String code;
    private String ticket;
    private String loginInfo;  //账号

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * The flag picks the endpoint once: true selects the V5 login path and false the V4 one.
     * getApi only returns that choice, and nothing changes it afterwards.
     */
    public LoginApi(boolean isCompatibility) {
        if (isCompatibility) {
            url = ApiPath.loginV5;
        } else {
            url = ApiPath.loginV4;
        }
    }

    @NonNull
    @Override
    public String getApi() {
        return url;
    }

    public LoginApi setType(int type) {
        this.type = type;
        return this;
    }

    public LoginApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public LoginApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public LoginApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public LoginApi setCode(String code) {
        this.code = code;
        return this;
    }

    public LoginApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public LoginApi setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    /**
     * Unlike the other setters, this one returns void, so it must be called as a separate
     * statement rather than in the middle of a setter chain.
     */
    public void setCaptchaVerifyParam(String captchaVerifyParam) {
        this.captchaVerifyParam = captchaVerifyParam;
    }

    public LoginApi setRandstr(String randstr) {
        this.randstr = randstr;
        return this;
    }

    public LoginApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    public LoginApi setLoginFailVerifyCode(String loginFailVerifyCode) {
        this.loginFailVerifyCode = loginFailVerifyCode;
        return this;
    }
}
