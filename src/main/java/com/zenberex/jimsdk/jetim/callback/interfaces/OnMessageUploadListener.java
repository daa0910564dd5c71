package com.zenberex.jimsdk.jetim.callback.interfaces;

import com.zenberex.jimsdk.jetim.model.MessageModel;

/** Upload progress of a message's attachment (MessageModel.getProgress, 0..100). */
public interface OnMessageUploadListener {
    void onUploadProgress(MessageModel message);
}
