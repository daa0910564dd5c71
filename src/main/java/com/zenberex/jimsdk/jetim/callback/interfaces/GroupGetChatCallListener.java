package com.zenberex.jimsdk.jetim.callback.interfaces;

import com.zenberex.jimsdk.jetim.model.content.chat.MsgBizCallContent;

/** The group's running call, if any. */
public interface GroupGetChatCallListener {
    void onResult(boolean success, MsgBizCallContent callModel);

    void onFail(int code, String msg);
}
