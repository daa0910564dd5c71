/*
 * Request object for Api.collectDelete, sent as JSON with the collect id and the user uid.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CollectDeleteApi implements IRequestApi, IRequestType {


    private String collectId;
    /**
     * No setter is declared for msgId, so it keeps its null default in objects built through this
     * class.
     */
    private String msgId;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }



    public CollectDeleteApi setCollectId(String collectId) {
        this.collectId = collectId;
        return this;
    }

    public CollectDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return  Api.collectDelete;
    }

}
