/*
 * A request for removing a conversation tag, identified by tagId together with the user, dialog
 * and tag type. It is sent as a JSON body to the tag remove path. The fields are filled through
 * chained setters that each return this, and tagType stays 0 unless it is set.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ChatLinkDeleteApi implements IRequestApi, IRequestType {
    private String userUid;
    private String dialog;
    private String tagId;
    private int tagType;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/tag/remove";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public ChatLinkDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ChatLinkDeleteApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    public ChatLinkDeleteApi setTagId(String tagId) {
        this.tagId = tagId;
        return this;
    }

    public ChatLinkDeleteApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }
}
