package com.zenberex.jimsdk.jetim.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupEntity;

/** Told when a group's name or avatar changed. */
public interface UpdateGroupInfoCallback {
    void onGroupUpdated(GroupEntity group);
}
