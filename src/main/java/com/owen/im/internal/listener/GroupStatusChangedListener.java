/*
 * Told when a group is removed, with whether it was dismissed, or when a group changes.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.GroupEntity;

public interface GroupStatusChangedListener {
    void onGroupRemoved(String groupId, boolean isDismiss);

    void onGroupChanged(GroupEntity groupEntity);
}
