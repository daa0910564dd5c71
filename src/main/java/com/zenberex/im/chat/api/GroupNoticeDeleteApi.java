/*
 * Deletes one group notice by posting the notice id, group id and user uid as JSON to
 * "/biz/group/delGroupNotice". The setters chain by returning this, and any id left unset stays
 * null.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNoticeDeleteApi implements IRequestApi, IRequestType {

    private   String noticeId;
    private     String groupId;

    public GroupNoticeDeleteApi() {
    }

    public GroupNoticeDeleteApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }



    private   String  userUid;

    public GroupNoticeDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeDeleteApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/delGroupNotice";
    }
}
