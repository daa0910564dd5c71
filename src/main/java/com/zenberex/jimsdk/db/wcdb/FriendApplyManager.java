/*
 * Stores friend-application rows in the friend_apply table, keyed by hash key, and reports on them
 * through their isRead and beStatus columns. recordApply sets isRead to 1 on an existing row, or
 * inserts a new row, and writes the result through save. countUnread counts rows still at isRead 0
 * with beStatus 0, and getPending collects the rows at isRead -1. Every method catches and prints
 * exceptions, so a failure reaches callers only as a no-op, a zero or an empty map.
 */
package com.zenberex.jimsdk.db.wcdb;

import android.text.TextUtils;

import com.owen.im.internal.tool.TimeUtils;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;
import com.zenberex.jimsdk.db.entity.DBFriendApplyEntity;
import com.zenberex.jimsdk.db.entity.FriendApplyEntity;
import com.zenberex.jimsdk.db.interfaces.IFriendApplyManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendApplyManager implements IFriendApplyManager {
    public final Table<FriendApplyEntity> table;

    public FriendApplyManager(Database db) {
        this.table = db.getTable("friend_apply", DBFriendApplyEntity.INSTANCE);
    }

    @Override
    public void save(FriendApplyEntity entity) {
        // Rows with no hash key are dropped, since recordApply looks rows up by hashKey and
        // getPending keys its map by it.
        if (entity == null || TextUtils.isEmpty(entity.getHashKey())) {
            return;
        }
        try {
            table.insertOrReplaceObject(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveAll(List<FriendApplyEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        try {
            // Unlike save, this writes the entries without checking each one's hash key.
            table.insertOrReplaceObjects(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int countUnread() {
        int count = 0;
        try {
            // Counts by loading every matching row and taking the list size; the empty-key filter
            // matches the rule save applies.
            List<FriendApplyEntity> results = table
                    .getAllObjects(DBFriendApplyEntity.hashKey.notEq("")
                            .and(DBFriendApplyEntity.beStatus.eq(0))
                            .and(DBFriendApplyEntity.isRead.eq(0)));
            count = results.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public void recordApply(int status, String fd) {
        if (TextUtils.isEmpty(fd)) {
            return;
        }

        try {
            FriendApplyEntity savedEntity = table.getFirstObject(DBFriendApplyEntity.hashKey.eq(fd));

            if (savedEntity != null) {
                // A row at isRead -1 is left unchanged, so it stays in getPending; any other value
                // becomes 1, and the status argument is not applied to an existing row.
                if (savedEntity.getIsRead() != -1) {
                    savedEntity.setIsRead(1);
                }
            } else {
                savedEntity = new FriendApplyEntity(fd,
                        status,
                        TimeUtils.getCurrentTime() + "",
                        1);
            }

            save(savedEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Map<String, FriendApplyEntity> getPending() {
        Map<String, FriendApplyEntity> ret = new HashMap<>();
        try {
            List<FriendApplyEntity> entities = table.getAllObjects(
                    DBFriendApplyEntity.isRead.eq(-1)
            );
            if (!entities.isEmpty()) {
                for (FriendApplyEntity entity : entities) {
                    // Rows that share a hash key collapse to the last one returned.
                    ret.put(entity.getHashKey(), entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
