/*
 * Keeps process-wide in-memory lookups: display names by id, history callbacks by a string key,
 * and, for each key, a pair of messages ordered by local send time. updateFirstMessage keeps the
 * later message in the pair's first slot and updateLastMessage keeps the earlier one in its second
 * slot. After any run of updates, first holds the newest and second the oldest message seen for
 * that key. The two ArrayMap fields have no locking, while nameMap is a ConcurrentHashMap.
 */
package com.owen.im;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.concurrent.ConcurrentHashMap;

public class OIMCenter {

    public static volatile OIMCenter instance;
    public ArrayMap<String, Pair<MsgBean, MsgBean>> messagePairs = new ArrayMap<>();

    public ArrayMap<String, HistoryMessageCallback> historyCallbacks = new ArrayMap<>();
    public ConcurrentHashMap<String, String> nameMap = new ConcurrentHashMap<>();

    public static OIMCenter getInstance() {
        if (instance == null) {
            synchronized (OIMCenter.class) {
                if (instance == null) {
                    instance = new OIMCenter();
                }
            }
        }

        return instance;
    }
    public void removeHistoryCallback (String form){
        historyCallbacks.remove(form);
    }
    public void putName(String id, String name) {
        // Null or empty ids and names are ignored, which also keeps nulls out of
        // ConcurrentHashMap, which rejects them.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) return;
        nameMap.put(id, name);
    }

    /**
     * Returns an empty string, never null, for an empty id or an unknown id.
     */
    public String getName(String id) {
        if (TextUtils.isEmpty(id)) return "";
        if (nameMap.containsKey(id)) {
            return nameMap.get(id);
        }
        return "";
    }
    public HistoryMessageCallback getHistoryCallback(String form) {
        return historyCallbacks.get(form);
    }
    /**
     * Example: with first sent at 100, a new message at 150 replaces it and one at 90 is ignored;
     * second is kept. Pair is immutable, so a new Pair is built and stored.
     */
    public void updateFirstMessage(String key, MsgBean newMessage) {
        Pair<MsgBean, MsgBean> pair = messagePairs.get(key);

        if (pair == null) {
            // 如果 key 不存在，直接创建新 pair
            pair = new Pair<>(newMessage, null);
        } else {
            MsgBean firstMessage = pair.first;
            // 如果 first 为空或新消息时间更晚，则更新
            if (firstMessage == null || firstMessage.getLocalSendTime() < newMessage.getLocalSendTime()) {
                pair = new Pair<>(newMessage, pair.second);
            }
        }

        messagePairs.put(key, pair); // 保存更新
    }

    /**
     * Mirror of updateFirstMessage for the oldest message: with second at 100, a message at 90
     * replaces it and one at 150 is ignored.
     */
    public void updateLastMessage(String key, MsgBean newMessage) {
        Pair<MsgBean, MsgBean> pair = messagePairs.get(key);

        if (pair == null) {
            pair = new Pair<>(null, newMessage);
        } else {
            MsgBean lastMessage = pair.second;
            // 如果 second 为空或新消息时间更早，则更新
            if (lastMessage == null || lastMessage.getLocalSendTime() > newMessage.getLocalSendTime()) {
                pair = new Pair<>(pair.first, newMessage);
            }
        }
        messagePairs.put(key, pair);
    }

    public Pair<MsgBean, MsgBean> getMessagePair(String key) {
        return messagePairs.get(key);
    }

    /**
     * Setting a key that already exists replaces the earlier callback.
     */
    public void setHistoryCallback(String form, HistoryMessageCallback callback) {
        historyCallbacks.put(form, callback);
    }
}
