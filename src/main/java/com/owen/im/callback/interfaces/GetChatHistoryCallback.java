package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * Result of reading a conversation's history from the local store.
 */
public interface GetChatHistoryCallback {
    void onResult(List<MsgBean> list, boolean hasMore, boolean fromCache);
}
