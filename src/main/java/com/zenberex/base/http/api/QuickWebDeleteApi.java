/*
 * Request that deletes a quick-web entry. appType and qaUuid are set through chaining setters and
 * sent as a JSON body to Api.quickWebDelete.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 删除快捷网址
 */
public class QuickWebDeleteApi implements IRequestApi, IRequestType {


    /**
     * Both fields start null, and nothing here checks that either is set before the request goes
     * out.
     */
    private String appType;
    private String qaUuid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public @NonNull
    String getApi() {
        return Api.quickWebDelete;
    }

    public QuickWebDeleteApi setAppType(String appType) {
        this.appType = appType;
        return this;
    }

    public QuickWebDeleteApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }
}
