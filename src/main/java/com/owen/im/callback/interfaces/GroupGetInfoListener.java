package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupEntity;

/**
 * Result of fetching a group's info: the stored one first, then the server's.
 */
public interface GroupGetInfoListener {
    void onGroupInfo(GroupEntity groupEntity);

    void onGroupInfoUpdated(GroupEntity groupEntity);

    void onGroupStatus(GroupEntity groupEntity, int status);

    void onFail(int errCode, String extraMsg);
}
