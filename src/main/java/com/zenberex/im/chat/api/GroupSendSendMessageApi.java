/*
 * Sends one broadcast message as a JSON request. It carries a message type, a body string, the
 * target label and the sending user, filled through chained setters before the EasyHttp client
 * posts them.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupSendSendMessageApi implements IRequestApi, IRequestType {
    /**
     * mtype is an int sent as given, and body is an opaque string passed through untouched;
     * nothing here checks that body matches mtype.
     */
    private int mtype;
    private String body;
    /**
     * labelId is sent as a String, although the message list returns labelId as a long.
     */
    private String labelId;
    private String userUid;

    public GroupSendSendMessageApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSendSendMessageApi setMtype(int mtype) {
        this.mtype = mtype;
        return this;
    }

    public GroupSendSendMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSendSendMessageApi setBody(String body) {
        this.body = body;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/sendHairMessage";
    }
}
