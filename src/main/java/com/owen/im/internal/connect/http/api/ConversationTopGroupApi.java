/*
 * Builds the request that pins or unpins one group chat for a user. The constructor sets the path
 * and JSON type, and each chained setter adds one parameter, then returns the same object.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 群聊置顶
 */
public class ConversationTopGroupApi extends RequestParams {

    public ConversationTopGroupApi setUserUid(String userUid) {
        this.addParam("userUid", userUid);
        return this;
    }

    public ConversationTopGroupApi setGroupId(String groupId) {
        this.addParam("groupId", groupId);
        return this;
    }

    /**
     * 群消息 0关闭   1打开
     */
    public ConversationTopGroupApi setStatus(int status) {
        // Sent as a raw int; only 0 and 1 are described, and nothing here limits the value to
        // them.
        this.addParam("status", status);
        return this;
    }

    public ConversationTopGroupApi() {
        setPath("/biz/message/groupMsgTop");
        setParaType(ParamType.JSON);
    }

}
