package com.zenberex.base.message.listener;

import com.zenberex.jimsdk.jetim.model.MessageModel;

/**
 * Implements every translation callback as a no-op, so subclasses override only the events they
 * need.
 */
public class SimpleMessageTranslateStatusListener implements MessageTranslateStatusListener {
    @Override
    public void onTranslateSuccess(MessageModel message, int start, int end, String content) {

    }

    @Override
    public void onTranslateFail(MessageModel message, int start, String containt) {

    }

    @Override
    public void onTranslateStart(MessageModel message) {

    }

    @Override
    public void onTranslateUpdate(MessageModel message, int start, int end) {

    }
}
