package com.owen.im.internal.connect.core.manager;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Remembers the server ids of the latest messages received, so a message the server delivers
 * again after a reconnect is not handed on twice.
 */
public class UnreadMessageManager {
    private static final int MAX = 2000;
    private final Set<String> received = Collections.newSetFromMap(new LinkedHashMap<String, Boolean>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
            return size() > MAX;
        }
    });

    /**
     * @return false when the id was already received
     */
    public synchronized boolean markReceived(String sMsgId) {
        return sMsgId == null || sMsgId.isEmpty() || received.add(sMsgId);
    }
}
