/*
 * Keeps group-list rows in the group_list table and mirrors single groups in a 100-entry LruCache
 * keyed by group id. Saves write the table and then the cache under one ReentrantLock, and deletes
 * remove table rows and then evict those ids. getGroup answers from the cache before falling back
 * to a table read that refills it. Bulk reads, id queries and name searches go straight to the
 * table and leave the cache untouched. Errors are caught and printed, and reads then return an
 * empty list or null.
 */
package com.zenberex.jimsdk.db.wcdb;

import android.text.TextUtils;
import android.util.LruCache;

import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;
import com.zenberex.jimsdk.db.entity.DBGroupListEntity;
import com.zenberex.jimsdk.db.entity.GroupListEntity;
import com.zenberex.jimsdk.db.interfaces.IGroupListManager;
import com.zenberex.jimsdk.utils.SortComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class GroupListManager implements IGroupListManager {
    public final Table<GroupListEntity> table;
    /**
     * Must be reentrant because saveGroup, saveAll and getGroup hold it while calling cacheGroup
     * or getCached, which lock it again.
     */
    public final Lock lock = new ReentrantLock();
    /**
     * Each entry counts as one, so at most 100 groups stay cached and the least recently used one
     * is dropped first.
     */
    public final LruCache<String, GroupListEntity> cache = new LruCache<>(100);

    public GroupListManager(Database db) {
        this.table = db.getTable("group_list", DBGroupListEntity.INSTANCE);
    }

    @Override
    public void saveGroup(GroupListEntity group) {
        if (group == null) {
            return;
        }
        lock.lock();
        try {
            table.insertOrReplaceObject(group);
            cacheGroup(group.getGroupId(), group);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void saveAll(List<GroupListEntity> groupList) {
        if (groupList == null || groupList.isEmpty()) {
            return;
        }

        lock.lock();
        try {
            // If the batch write throws, the loop is skipped and the cache keeps its older
            // entries.
            table.insertOrReplaceObjects(groupList);
            for (GroupListEntity group : groupList) {
                cacheGroup(group.getGroupId(), group);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void deleteGroup(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        // The table delete runs without the lock; only the eviction inside evictFromCache takes
        // it.
        try {
            table.deleteObjects(DBGroupListEntity.groupId.eq(groupId));
            evictFromCache(groupId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteAll(List<GroupListEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        try {
            // Ids are gathered first so that one IN query removes every listed group, and the
            // cache is evicted only after that query succeeds.
            List<String> ids = new ArrayList<>();
            for (GroupListEntity entry : list) {
                ids.add(entry.getGroupId());
            }
            table.deleteObjects(DBGroupListEntity.groupId.in(ids));
            for (GroupListEntity entry : list) {
                evictFromCache(entry.getGroupId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<GroupListEntity> getAllGroups() {
        long start = System.currentTimeMillis();
        try {
            List<GroupListEntity> list = table.getAllObjects();
            String log = System.currentTimeMillis() - start + "";
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public List<GroupListEntity> queryByIds(List<String> groupIds) {
        if (groupIds == null || groupIds.isEmpty()) {
            return new ArrayList<>();
        }

        try {
            // Ids with no row are simply absent from the result, so the list can be shorter than
            // groupIds and need not follow its order.
            return table.getAllObjects(DBGroupListEntity.groupId.in(groupIds));
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public GroupListEntity getGroup(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return null;
        }

        GroupListEntity cachedGroup;
        lock.lock();
        try {
            // A miss reads the table under the lock again, so it cannot replace a newer entry put
            // by a save.
            cachedGroup = getCached(groupId);
        } finally {
            lock.unlock();
        }
        if (cachedGroup != null) {
            return cachedGroup;
        }

        lock.lock();
        try {
            GroupListEntity entity = table.getFirstObject(
                    DBGroupListEntity.groupId.eq(groupId)
            );
            // A missing row is not cached, so later lookups of that id read the table each time.
            if (entity != null) {
                cacheGroup(groupId, entity);
            }
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<GroupListEntity> searchByName(String keyword) {
        // The keyword becomes a substring LIKE pattern, for example dev gives %dev%; a % or _
        // inside it also acts as a wildcard, and a null keyword becomes the text null.
        String newKeyWord = "%" + keyword + "%";
        try {
            List<GroupListEntity> list = table.getAllObjects(
                    DBGroupListEntity.groupName.like(newKeyWord)
            );

            Collections.sort(list, new SortComparator());

            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public final void cacheGroup(String groupId, GroupListEntity entity) {
        // Empty ids and null entities are skipped, which keeps LruCache.put from receiving a null
        // key or value.
        if (TextUtils.isEmpty(groupId) || entity == null) {
            return;
        }
        lock.lock();
        try {
            cache.put(groupId, entity);
        } finally {
            lock.unlock();
        }
    }

    public final GroupListEntity getCached(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return null;
        }

        lock.lock();
        try {
            return cache.get(groupId);
        } finally {
            lock.unlock();
        }
    }

    public final void evictFromCache(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        lock.lock();
        try {
            cache.remove(groupId);
        } finally {
            lock.unlock();
        }
    }
}
