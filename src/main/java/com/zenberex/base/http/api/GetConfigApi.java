/*
 * Request object for Api.getConfig, sent as JSON; its only field, projectId, starts as an empty
 * string and has no setter.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GetConfigApi implements IRequestApi, IRequestType {

    private String projectId="";

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }



    @Override
    @NonNull
    public String getApi() {
        return  Api.getConfig;
    }


}
