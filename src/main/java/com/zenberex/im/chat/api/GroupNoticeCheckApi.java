package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Asks whether a group notice still exists (data true); a deleted one answers false or code 41034.
 */
public class GroupNoticeCheckApi implements IRequestApi, IRequestType {
    private String noticeId;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupNoticeCheck";
    }

    public GroupNoticeCheckApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
