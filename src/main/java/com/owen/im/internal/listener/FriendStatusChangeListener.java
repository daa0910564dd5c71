/*
 * Told a friend's uid when that friend is added, updated or deleted.
 */
package com.owen.im.internal.listener;

public interface FriendStatusChangeListener {
    void onFriendAdded(String friendUid);

    void onFriendUpdated(String friendUid);

    void onFriendDeleted(String friendUid);
}
