/*
 * Removes collected stickers in one JSON request that carries a list of ids and the user uid, both
 * set through chained setters.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class StickersCollectDeleteApi implements IRequestApi, IRequestType {
    /**
     * Kept by reference as passed to setIdList. An empty or null list is stored as is, since
     * nothing here checks it.
     */
    private List<String> idList;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public StickersCollectDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/remove";
    }

    public StickersCollectDeleteApi setIdList(List<String> idList) {
        this.idList = idList;
        return this;
    }
}
