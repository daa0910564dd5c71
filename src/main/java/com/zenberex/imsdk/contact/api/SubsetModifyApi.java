/*
 * Builds the JSON request for the updateUserGroup path, naming a group by ugUuid and carrying a
 * new ugName and ugOrder for userUid. Setters chain on one instance.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SubsetModifyApi implements IRequestApi, IRequestType {
    public SubsetModifyApi setUgName(String ugName) {
        this.ugName = ugName;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SubsetModifyApi setUgOrder(Long ugOrder) {
        this.ugOrder = ugOrder;
        return this;
    }

    private String userUid;
    private String ugUuid;
    private String ugName;
    /**
     * Unlike the String fields, ugOrder is a boxed Long, so it stays null until set rather than 0;
     * a caller can send a name alone without an order.
     */
    private Long ugOrder;

    public SubsetModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userGroup/updateUserGroup";
    }

    public SubsetModifyApi setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
        return this;
    }
}
