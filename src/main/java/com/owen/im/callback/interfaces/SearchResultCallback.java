/*
 * Receives the message search results as SearchMsgModel items.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.SearchMsgModel;

import java.util.List;

public interface SearchResultCallback {
    void onResult(List<SearchMsgModel> result);
}
