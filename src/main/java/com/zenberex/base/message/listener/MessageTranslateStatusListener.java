package com.zenberex.base.message.listener;

import com.zenberex.jimsdk.jetim.model.MessageModel;

/**
 * What MessageTranslateManage tells about a message that is translated before it is sent (on the
 * main thread).
 */
public interface MessageTranslateStatusListener {
    void onTranslateStatusChanged(MessageModel message);

    void onTranslateFailed(MessageModel message, int errorCode, String errorMessage);

    void onSendStatusChanged(MessageModel message, int status, int msgStatus);

    void onSendFailed(MessageModel message, int status, int errorCode, String errorMessage);
}
