/*
 * Builds the request that clears one user's chat messages. The constructor fixes the endpoint path
 * and the JSON parameter type, and each setter adds one named parameter, then returns the same
 * object so calls can be chained.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 清理单聊信息
 */
public class ClearMessageApi extends RequestParams {

    public ClearMessageApi() {
        setPath("/biz/message/clearMessage");
        setParaType(ParamType.JSON);
    }

    /**
     * 所属用户
     */
    public ClearMessageApi setUserUid(String userUid) {
        this.addParam("userUid", userUid);
        return this;
    }

    /**
     * 消息类型 1是单聊, 2是群聊
     */
    public ClearMessageApi setChatType(int chatType) {
        // The int goes in as given; nothing here checks that it is 1 or 2, so any other value
        // reaches the request unchanged.
        this.addParam("chatType", chatType);
        return this;
    }

    /**
     * 如果 chatType 是 1, 则填对方的用户id
     */
    public ClearMessageApi setReceiveId(String receiveId) {
        this.addParam("receiveId", receiveId);
        return this;
    }

}
