/*
 * Describes one request: the device id, code and type set through the chained setters are posted
 * as a JSON body to the captcha-validation path.
 */
package com.zenberex.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 校验验证码证件
 */
public class CaptchaValidApi implements IRequestApi, IRequestType {
    private String deviceId;
    private String code;
    private String type;

    /**
     * Each setter returns this, so a caller can fill all three fields in one chained expression
     * before handing the object to the HTTP layer.
     */
    public CaptchaValidApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public CaptchaValidApi setCode(String code) {
        this.code = code;
        return this;
    }

    public CaptchaValidApi setType(String type) {
        this.type = type;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.captchaValid;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
