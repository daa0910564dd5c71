/*
 * A do-nothing implementation of every MessageTranslateStatusListener callback, so a subclass can
 * override only the translate or send events it cares about and leave the rest empty.
 */
package com.zenberex.base.message.listener;

import com.zenberex.jimsdk.jetim.model.MessageModel;

public class SimpleMessageTranslateStatusListener implements MessageTranslateStatusListener {
    @Override
    public void onTranslateStatusChanged(MessageModel message) {

    }

    @Override
    public void onTranslateFailed(MessageModel message, int errorCode, String errorMessage) {

    }

    @Override
    public void onSendStatusChanged(MessageModel message, int status, int msgStatus) {

    }

    @Override
    public void onSendFailed(MessageModel message, int status, int errorCode, String errorMessage) {

    }
}
