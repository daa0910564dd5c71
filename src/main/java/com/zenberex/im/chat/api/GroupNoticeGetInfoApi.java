/*
 * Fetches a single group notice from "/biz/group/groupNoticeOne" by posting the notice id, group
 * id and user uid as JSON. The class only builds the request, so the caller supplies the reply
 * type when it sends. Every setter returns this, and any value left unset stays null.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNoticeGetInfoApi  implements IRequestApi, IRequestType {

    private   String  noticeId;
    private   String groupId;

    public GroupNoticeGetInfoApi() {
    }

    public GroupNoticeGetInfoApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }
    private   String   userUid;

    public GroupNoticeGetInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupNoticeOne";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
