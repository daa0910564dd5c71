package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * Receives the server history of one conversation; registered in OIMCenter under the target id.
 */
public interface HistoryMessageCallback {
    void onNewMessageCount(List<MsgBean> history, int newMsgCount);

    void onHistoryLoaded(List<MsgBean> history, boolean isRefresh);

    void onFailed();
}
