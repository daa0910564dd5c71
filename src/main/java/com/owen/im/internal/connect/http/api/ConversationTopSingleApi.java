/*
 * Builds the request that pins or unpins a single chat with one friend. The constructor is
 * declared last but runs before any setter, so the path and JSON type are always in place when
 * parameters are added.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 单聊 置顶
 */
public class ConversationTopSingleApi extends RequestParams {

    /**
     * 消息：  0关闭  1打开
     */
    public ConversationTopSingleApi setStatus(int status) {
        // Sent as a raw int with no range check; 0 and 1 are the described values.
        this.addParam("status", status);
        return this;
    }

    public ConversationTopSingleApi setFriendUserUid(String friendUserUid) {
        this.addParam("friendUserUid", friendUserUid);
        return this;
    }

    public ConversationTopSingleApi setUserUid(String userUid) {
        this.addParam("userUid", userUid);
        return this;
    }

    public ConversationTopSingleApi() {
        setPath("/biz/message/singleMessageTop");
        setParaType(ParamType.JSON);
    }

}
