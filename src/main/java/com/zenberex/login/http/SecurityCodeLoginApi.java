/*
 * Logs in with a security code: the code, its key and an encryption key are set through chained
 * setters and posted as a JSON body to the security-code login path.
 */
package com.zenberex.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SecurityCodeLoginApi implements IRequestApi, IRequestType {
    /**
     * None of the three fields has a default, so any that is not set stays null.
     */
    private String scKey;
    private String encryptKey;
    private String securityCode;


    @NonNull
    @Override
    public String getApi() {
        return ApiPath.securityCodeLogin;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SecurityCodeLoginApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeLoginApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    public SecurityCodeLoginApi setScKey(String scKey) {
        this.scKey = scKey;
        return this;
    }
}
