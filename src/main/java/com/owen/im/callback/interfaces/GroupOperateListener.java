package com.owen.im.callback.interfaces;

/**
 * Result of an operation on a group or a conversation.
 */
public interface GroupOperateListener {
    void onSuccess();

    void onFail(int code, String msg);
}
