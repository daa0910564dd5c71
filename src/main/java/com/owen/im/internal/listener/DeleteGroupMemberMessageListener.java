/*
 * Receives, as an array, the uids of group members whose messages were deleted.
 */
package com.owen.im.internal.listener;

public interface DeleteGroupMemberMessageListener {
    void onMembersDeleted(String[] groupUserUids);
}
