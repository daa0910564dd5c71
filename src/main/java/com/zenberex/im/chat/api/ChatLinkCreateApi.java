/*
 * A request for adding a tag link to a conversation, built with chained setters and sent as a JSON
 * body to the tag add path. The HTTP library builds the body from the private fields, so each
 * field name is a body key. Strings that are never set stay null, and tagType stays 0.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ChatLinkCreateApi implements IRequestApi, IRequestType {
    private String userUid;
    private String dialog;
    private String tagName;
    private String tagUrl;
    private int tagType;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/tag/add";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Each setter returns this, so a request can be built in one chained expression.
     */
    public ChatLinkCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ChatLinkCreateApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    public ChatLinkCreateApi setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    public ChatLinkCreateApi setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
        return this;
    }

    public ChatLinkCreateApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }
}
