/*
 * Builds the request that creates a quick-web entry from a name, app URL, picture, password and an
 * int qaPwdOpen. Each value is set through a setter that returns this, and the request is sent as
 * JSON to the path in Api.quickWebCreate.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 创建快捷网址
 */
public class QuickWebCreateApi implements IRequestApi, IRequestType {


    private String qaName;
    private String qaAppUrl;
    private String qaAppPic;
    private String qaPwd;

    /**
     * A primitive int, so it holds 0 until setQaPwdOpen is called, whereas the String fields stay
     * null.
     */
    private int qaPwdOpen;

    public QuickWebCreateApi setQaName(String qaName) {
        this.qaName = qaName;
        return this;
    }

    public QuickWebCreateApi setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
        return this;
    }

    public QuickWebCreateApi setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public QuickWebCreateApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    public QuickWebCreateApi setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebCreate;
    }
}
