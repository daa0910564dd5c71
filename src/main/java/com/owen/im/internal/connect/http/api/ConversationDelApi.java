/*
 * Builds the request that deletes one conversation from a user's dialog list. The constructor sets
 * the path and JSON type, and the chained setters each add one parameter, following the same
 * pattern as the other request classes here.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 删除 会话/联系人消息列表
 */
public class ConversationDelApi extends RequestParams {

    public ConversationDelApi() {
        setPath("/biz/dialogs/delDialog");
        setParaType(ParamType.JSON);
    }

    public ConversationDelApi setUserUid(String userUid) {
        this.addParam("userUid", userUid);
        return this;
    }

    /**
     * 消息类型 1是单聊, 2是群聊
     */
    public ConversationDelApi setDialogType(int dialogType) {
        // Both this setter and setPeerUid add their value unconditionally; nothing here ties
        // peerUid to dialogType 1.
        this.addParam("dialogType", dialogType);
        return this;
    }

    /**
     * 如果 dialogType 是 1, 则填对方的用户id
     */
    public ConversationDelApi setPeerUid(String peerUid) {
        this.addParam("peerUid", peerUid);
        return this;
    }

}
