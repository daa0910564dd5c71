/*
 * Request object for Api.checkUserPassword, sent as JSON, holding a user uid, a password and an
 * encryption key set through chained setters.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 检查密码是否正确
 */
public class CheckPwdApi implements IRequestApi, IRequestType {

    private String userUid;
    /**
     * Set separately from the password; nothing in this class combines the two.
     */
    private String encryptKey;
    private String password;


    public CheckPwdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CheckPwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public CheckPwdApi setPassword(String password) {
        this.password = password;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    @NonNull
    public String getApi() {
        return  Api.checkUserPassword;
    }



}
