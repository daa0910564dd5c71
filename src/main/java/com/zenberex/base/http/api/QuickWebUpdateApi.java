/*
 * Request that edits an existing quick-web entry. It carries the same qa fields as
 * QuickWebCreateApi plus qaUuid, each set through a chaining setter, and sends them as JSON to
 * Api.quickWebUpdate.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 更新快捷网址
 */
public class QuickWebUpdateApi implements IRequestApi, IRequestType {


    private String qaName;
    private String qaAppUrl;
    private String qaPwdBefore;
    private String qaPwd;

    /**
     * A primitive int, so it holds 0 until setQaPwdOpen runs, unlike the String fields, which stay
     * null.
     */
    private int qaPwdOpen;
    private String qaAppPic;
    /**
     * Not present in QuickWebCreateApi; it is assigned through setQaUuid.
     */
    private String qaUuid;

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebUpdate;
    }

    public QuickWebUpdateApi setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
        return this;
    }

    public QuickWebUpdateApi setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
        return this;
    }

    public QuickWebUpdateApi setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
        return this;
    }

    public QuickWebUpdateApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public QuickWebUpdateApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    public QuickWebUpdateApi setQaName(String qaName) {
        this.qaName = qaName;
        return this;
    }

}
