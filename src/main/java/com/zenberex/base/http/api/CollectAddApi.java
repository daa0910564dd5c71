package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Adds one message, identified by its server id msgId, to the favourites of userUid; the answer is
 * the new item's collectId.
 */
public class CollectAddApi implements IRequestApi, IRequestType {


    private String msgId;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }



    public CollectAddApi setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    public CollectAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return  Api.collectAdd;
    }

}
