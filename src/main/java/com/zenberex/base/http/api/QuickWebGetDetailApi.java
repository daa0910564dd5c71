/*
 * Request for one quick-web entry's details. It carries qaUuid and qaPwd as a JSON body to
 * Api.quickWebGetDetail, and its setters return this so both values can be set in one chain.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 获取快捷网址详情
 */
public class QuickWebGetDetailApi implements IRequestApi, IRequestType {


    private String qaUuid;
    /**
     * Stays null unless setQaPwd is called, and nothing here requires it.
     */
    private String qaPwd;

    @Override
    @NonNull
    public String getApi() {
        return Api.quickWebGetDetail;
    }

    public QuickWebGetDetailApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public QuickWebGetDetailApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

}
