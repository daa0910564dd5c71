package com.zenberex.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Saves the device security code: the code comes encrypted behind the key that EncryptApi handed
 * out (data: true when saved).
 */
public class SecurityCodeSaveApi implements IRequestApi, IRequestType {
    private String userId;
    private String encryptKey;
    private String securityCode;

    public SecurityCodeSaveApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SecurityCodeSaveApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeSaveApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/saveSecurityCode";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
