/*
 * Removes a sticker set for the user by sending the set id and the user uid as JSON. It mirrors
 * StickersPackageUsedAddApi field for field, so the same set id undoes an earlier add.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class StickersPackageUsedDeleteApi implements IRequestApi, IRequestType {
    /**
     * Stays null unless setStickersSetId is called, and is sent as is.
     */
    private String stickersSetId;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public StickersPackageUsedDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/remove";
    }

    public StickersPackageUsedDeleteApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }
}
