/*
 * Builds the JSON request for /biz/dialogs/setReadTag: the constructor fixes the path and
 * parameter type, and five chainable setters each add one named parameter through addParam.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 设置未读/已读
 */
@SuppressWarnings("all")
public class SetReadTagApi extends RequestParams {

    /**
     * readTag and dialogType are sent as ints, with no range check here.
     */
    public SetReadTagApi setReadTag(int readTag) {
        addParam("readTag", readTag);
        return this;
    }

    public SetReadTagApi setPeerUid(String peerUid) {
        addParam("peerUid", peerUid);
        return this;
    }

    public SetReadTagApi setDialogType(int dialogType) {
        addParam("dialogType", dialogType);
        return this;
    }

    public SetReadTagApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * Only one message id is sent, not a list.
     */
    public SetReadTagApi setLatestSMsgId(String latestSMsgId) {
        addParam("latestSMsgId", latestSMsgId);
        return this;
    }

    public SetReadTagApi() {
        setPath("/biz/dialogs/setReadTag");
        setParaType(ParamType.JSON);
    }
}
