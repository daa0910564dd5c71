/*
 * Builds the JSON request that fetches userUid's user groups from the selectUserGroup path.
 * lastSyncTime is a boxed Long, so if it is left unset it stays null rather than 0.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SubsetListApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public String getApi() {
        return "/biz/userGroup/selectUserGroup";
    }

    public SubsetListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    private String userUid;
    private Long lastSyncTime;

    public SubsetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
