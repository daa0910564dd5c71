package com.zenberex.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Changes the device security code: the old and the new code each come encrypted behind the key
 * that EncryptApi handed out, as SecurityCodeSaveApi sends one (data: true when changed).
 */
public class SecurityCodeModifyApi implements IRequestApi, IRequestType {
    private String userId;
    private String encryptKey;
    private String oldSecurityCode;
    private String securityCode;

    public SecurityCodeModifyApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SecurityCodeModifyApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeModifyApi setOldSecurityCode(String oldSecurityCode) {
        this.oldSecurityCode = oldSecurityCode;
        return this;
    }

    public SecurityCodeModifyApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/modifySecurityCode";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
