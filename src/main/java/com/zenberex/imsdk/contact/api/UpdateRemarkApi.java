/*
 * Builds the JSON request for the friendRemarkDesc path, carrying a remark and a descRemark for
 * friendUserUid as set by userUid. Setters chain on one instance.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateRemarkApi implements IRequestApi, IRequestType {

    private String userUid;
    private String friendUserUid;
    /**
     * remark and descRemark are set independently, so one can be sent while the other stays null.
     */
    private String remark;
    private String descRemark;

    public UpdateRemarkApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/friendRemarkDesc";
    }

    public UpdateRemarkApi setDescRemark(String descRemark) {
        this.descRemark = descRemark;
        return this;
    }

    public UpdateRemarkApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public UpdateRemarkApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
