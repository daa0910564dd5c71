/*
 * Sends a JSON request that sets whether a group's QR code is shown. Chained setters fill the
 * group, user and flag fields that form the body.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupSaveShowQrCodeApi implements IRequestApi, IRequestType {
    private String groupId;
    /**
     * The flag is an int passed through unchecked; it is sent as 0 when left unset.
     */
    private int isShowQrCode;
    private String userUid;

    public GroupSaveShowQrCodeApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupSaveShowQrCodeApi setIsShowQrCode(int isShowQrCode) {
        this.isShowQrCode = isShowQrCode;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupQrcodeShow";
    }

    public GroupSaveShowQrCodeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
