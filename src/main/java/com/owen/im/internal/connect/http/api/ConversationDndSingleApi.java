/*
 * Builds the request that switches do-not-disturb for a single chat between a user and one friend.
 * The constructor appears after the setters, but Java still runs it first, so the path and JSON
 * type are set before any setter adds a parameter.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 单聊 免打扰
 */
public class ConversationDndSingleApi extends RequestParams {

    public ConversationDndSingleApi setUserUid(String userUid) {
        this.addParam("userUid", userUid);
        return this;
    }

    public ConversationDndSingleApi setFriendUserUid(String friendUserUid) {
        this.addParam("friendUserUid", friendUserUid);
        return this;
    }

    /**
     * 消息 0关闭   1打开
     */
    public ConversationDndSingleApi setStatus(int status) {
        this.addParam("status", status);
        return this;
    }

    /**
     * Each new instance starts with this path and the JSON type; the setters only add parameters
     * on top.
     */
    public ConversationDndSingleApi() {
        setPath("/biz/message/singleMessagePromt");
        setParaType(ParamType.JSON);
    }

}
