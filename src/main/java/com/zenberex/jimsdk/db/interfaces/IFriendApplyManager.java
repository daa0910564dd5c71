package com.zenberex.jimsdk.db.interfaces;

import com.zenberex.jimsdk.db.entity.FriendApplyEntity;

import java.util.List;
import java.util.Map;

/** Friend applications seen on this device and what was done with them. */
public interface IFriendApplyManager {
    void save(FriendApplyEntity entity);

    void saveAll(List<FriendApplyEntity> entities);

    int countUnread();

    void recordApply(int status, String fd);

    Map<String, FriendApplyEntity> getPending();
}
