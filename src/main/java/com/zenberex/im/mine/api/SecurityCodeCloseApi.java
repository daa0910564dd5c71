package com.zenberex.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Turns the device security code off: the current code comes encrypted behind the key that
 * EncryptApi handed out (data: true when removed).
 */
public class SecurityCodeCloseApi implements IRequestApi, IRequestType {
    private String userId;
    private String encryptKey;
    private String securityCode;

    public SecurityCodeCloseApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SecurityCodeCloseApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeCloseApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/closeSecurityCode";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
