/*
 * Builds the JSON request for /biz/message/messageRecall. The constructor fixes the path and
 * parameter type, and each chainable setter adds one named parameter through addParam and returns
 * this.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 消息撤回
 */
@SuppressWarnings("all")
public class MessageWithdrawApi extends RequestParams {
    /**
     * Uses the key sMsgId; uid and userUid below are separate keys, and each is written only when
     * its own setter is called.
     */
    public MessageWithdrawApi setsMsgId(String sMsgId) {
        addParam("sMsgId", sMsgId);
        return this;
    }

    public MessageWithdrawApi setUid(String uid) {
        addParam("uid", uid);
        return this;
    }

    /**
     * <p>操作类型 消息撤回传2</p>
     */
    public MessageWithdrawApi setStatus(int status) {
        // Sent exactly as given; this class does not enforce the value 2.
        addParam("status", status);
        return this;
    }

    public MessageWithdrawApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public MessageWithdrawApi setChatType(String chatType) {
        addParam("chatType", chatType);
        return this;
    }

    public MessageWithdrawApi() {
        setPath("/biz/message/messageRecall");
        setParaType(ParamType.JSON);
    }

    /**
     * <p>操作人昵称</p>
     */
    public MessageWithdrawApi setOperateNick(String operateNick) {
        addParam("operateNick", operateNick);
        return this;
    }

    public MessageWithdrawApi setReceiveId(String receiveId) {
        addParam("receiveId", receiveId);
        return this;
    }
}
