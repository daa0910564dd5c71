/*
 * Builds the request that switches do-not-disturb on or off for one group chat of a user. The
 * constructor sets the path and JSON type, and each chained setter adds one parameter and returns
 * this.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 群聊免打扰的消息
 */

public class ConversationDndGroupApi extends RequestParams {

    public ConversationDndGroupApi() {
        setPath("/biz/message/groupChatNoPromt");
        setParaType(ParamType.JSON);
    }

    /**
     * 群消息 0关闭   1打开
     */
    public ConversationDndGroupApi setStatus(int status) {
        // Sent as a raw int; only 0 and 1 have a stated meaning, and other values are not rejected
        // here.
        this.addParam("status", status);
        return this;
    }

    public ConversationDndGroupApi setUserUid(String userUid) {
        this.addParam("userUid", userUid);
        return this;
    }

    public ConversationDndGroupApi setGroupId(String groupId) {
        this.addParam("groupId", groupId);
        return this;
    }

}
