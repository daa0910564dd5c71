/*
 * A request for editing an existing conversation tag: tagId selects the tag, and tagName and
 * tagUrl carry the new values. It is sent as a JSON body to the tag update path. The fields are
 * set through chained setters that each return this, and tagType stays 0 unless it is set.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ChatLinkUpdateApi implements IRequestApi, IRequestType {
    private String userUid;
    private String dialog;
    private String tagId;
    private String tagName;
    private String tagUrl;
    private int tagType;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/tag/update";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public ChatLinkUpdateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ChatLinkUpdateApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    public ChatLinkUpdateApi setTagId(String tagId) {
        this.tagId = tagId;
        return this;
    }

    public ChatLinkUpdateApi setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    public ChatLinkUpdateApi setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
        return this;
    }

    public ChatLinkUpdateApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }
}
