/*
 * Builds the JSON request that creates a user group named ugName for userUid, sent to the
 * createUserGroup path. Setters chain, and any field left unset stays null.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SubsetAddApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userGroup/createUserGroup";
    }

    private String userUid;

    private String ugName;

    public SubsetAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SubsetAddApi setUgName(String ugName) {
        this.ugName = ugName;
        return this;
    }
}
