/*
 * Requests the details of one sticker set by sending its id and the user uid as a form body to the
 * getInfo path. StickersPackageDetailByStickersIdApi asks the same stickersSet endpoint group
 * using a single sticker id instead.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class StickersPackageDetailApi implements IRequestApi, IRequestType {
    /**
     * Stays null unless setStickersSetId is called. Both setters return this for chaining.
     */
    private String stickersSetId;
    private String userUid;

    public StickersPackageDetailApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/getInfo";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public StickersPackageDetailApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
