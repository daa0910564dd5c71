package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * Registered per target id; onPreprocess gets each new message before it is sent.
 */
public interface SendMessageListener {
    void onPreprocess(MsgBean msgBean, PreprocessingCallback callback);

    void onSuccess(MsgBean msgBean);

    void onFailure(MsgBean msgBean, Throwable e);
}
