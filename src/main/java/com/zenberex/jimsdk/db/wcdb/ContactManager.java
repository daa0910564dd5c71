/*
 * Keeps the contact table of a WCDB database in step with two in-memory stores: a 100-entry LRU
 * cache of contact objects keyed by friend user id, and a map from friend id to remark text.
 * Update methods change both the table and the cache, mostly while holding one reentrant lock,
 * which putCache, putRemark and removeCache take again from inside those locked methods. List
 * queries read straight from the table and skip the cache, and each row they return passes through
 * fillRoleConfig to gain role names, as do cache hits. The constructor fills the remark map at
 * once, so getRemark answers without touching the database.
 */
package com.zenberex.jimsdk.db.wcdb;

import android.text.TextUtils;
import android.util.LruCache;

import com.blankj.utilcode.util.LogUtils;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;
import com.tencent.wcdb.base.Value;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;
import com.tencent.wcdb.winq.Column;
import com.tencent.wcdb.winq.Expression;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.db.entity.DBContactEntity;
import com.zenberex.jimsdk.db.entity.SubsetEntity;
import com.zenberex.jimsdk.db.interfaces.IContactManager;
import com.zenberex.jimsdk.utils.SortComparator;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 联系人管理类
 */
public class ContactManager implements IContactManager {
    /**
     * Guards contactCache and remarks and serialises the read, modify and write steps of the
     * update methods. Because it is reentrant, putCache and putRemark can lock again inside a
     * method that already holds it without blocking.
     */
    public final Lock lock = new ReentrantLock();

    //联系人缓存
    public final LruCache<String, ContactEntity> contactCache;

    /**
     * Remark text per friend id, filled by loadRemarkCache during construction and changed by
     * putRemark. A null remark is stored as a null value rather than removing the key.
     */
    public Map<String, String> remarks = new HashMap<>();

    //可通讯录数据库表对象
    public final Table<ContactEntity> table;

    /**
     * Empty or null ids are dropped, so the map never gains such a key.
     */
    public final void putRemark(String friendUserId, String remark) {
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }
        lock.lock();
        try {
            remarks.put(friendUserId, remark);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns userType 0 contacts other than "100002" whose ugUuid equals the argument. When
     * isGroup is true, rows whose ugUuid is null are matched as well. Any exception yields an
     * empty list instead of propagating.
     */
    @Override
    public List<ContactEntity> getFriendsWithSubset(String ugUuid, boolean isGroup) {
        long start = System.currentTimeMillis();
        List<ContactEntity> lists;
        try {
            Expression where;
            if (isGroup) {
                where = DBContactEntity.ugUuid.eq(ugUuid).or(DBContactEntity.ugUuid.isNull());
            } else {
                where = DBContactEntity.ugUuid.eq(ugUuid);
            }
            Expression expression = DBContactEntity.userType.eq(0)
                    .and(DBContactEntity.friendUserUID.notEq("100002"))
                    .and(where);
            // Reads straight from the table, so these results neither come from nor fill
            // contactCache.
            lists = table.getAllObjects(expression);
            for (ContactEntity entity : lists) {
                fillRoleConfig(entity);
            }
            // Timing is logged only on success; the catch path returns without a log.
            long during = System.currentTimeMillis() - start;
            LogUtils.dTag("aaaaaaaaaaa", "getFriendsWithSubset, during= " + during);
        } catch (Exception e) {
            e.printStackTrace();
            lists = new ArrayList<>();
        }
        return lists;
    }

    /**
     * Returns the cached object when present, otherwise the first matching row, which is then
     * cached. Returns null for an empty id, for no row, or on a database error.
     */
    @Override
    public ContactEntity getFriend(String friendUserId) {
        if (TextUtils.isEmpty(friendUserId)) {
            return null;
        }
        //先尝试读取缓存
        lock.lock();
        try {
            // A hit returns the cached instance itself, so every caller shares one object and
            // later updates through putCache replace it. A miss reads the database under the lock
            // again, so it cannot replace a newer entry put by another writer.
            ContactEntity contactEntity = getCachedContact(friendUserId);
            if (contactEntity != null) {
                return contactEntity;
            }
        } finally {
            lock.unlock();
        }
        //缓存未命中，读取数据库
        lock.lock();
        try {
            ContactEntity entity = table.getFirstObject(DBContactEntity.friendUserUID.eq(friendUserId));
            // fillRoleConfig accepts null, so it can run before the null check. The role names go
            // onto the very object that is cached.
            fillRoleConfig(entity);
            if (entity != null) {
                putCache(friendUserId, entity);
            }
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            lock.unlock();
        }
    }

    //加载所有朋友备注到缓存中
    public final void loadRemarkCache() {
        // Runs from the constructor without holding the lock, and each remark goes in through
        // putRemark, which locks per entry. Rows with disableStatus 4 are left out here, so their
        // remarks arrive only later through insert, insertAll or updateRemark.
        long start = System.currentTimeMillis();
        try {
            Expression expression = DBContactEntity.userType.eq(0)
                    .and(DBContactEntity.disableStatus.notEq(4))
                    .and(DBContactEntity.friendUserUID.notEq("100002"));
            List<ContactEntity> list = table.getAllObjects(expression);
            for (ContactEntity contact : list) {
                cacheRemark(contact);
            }
            long during = System.currentTimeMillis() - start;
            LogUtils.dTag("aaaaaaaaaaa", "loadRemarkCache, during= " + during);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the remark before the write, so the remark map changes even if the table write
     * throws. Pinyin fields are regenerated from the entity before it replaces any conflicting
     * row, and the cache is updated only after the write succeeds.
     */
    @Override
    public void insert(ContactEntity entity) {
        if (entity == null) {
            return;
        }
        long start = System.currentTimeMillis();
        cacheRemark(entity);
        lock.lock();
        try {
            entity.generatePy();
            table.insertOrReplaceObject(entity);
            putCache(entity.getFriendUserUID(), entity);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        long during = System.currentTimeMillis() - start;
        LogUtils.dTag("aaaaaaaaaaa", "insert(ContactEntity entity), during= " + during);
    }

    /**
     * Updates the remark map first, then reads the row, sets remarks and descRemark on it, caches
     * that object and writes only those two columns. Example: updateRemark("u1", "Bob", null) with
     * no u1 row maps u1 to "Bob" in remarks and leaves the table and cache untouched.
     */
    @Override
    public void updateRemark(String friendUserId, String remark, String descRemark) {
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }
        long start = System.currentTimeMillis();
        putRemark(friendUserId, remark);
        lock.lock();
        try {
            ContactEntity contactEntity = table.getFirstObject(DBContactEntity.friendUserUID.eq(friendUserId));
            if (contactEntity != null) {
                contactEntity.setRemarks(remark);
                contactEntity.setDescRemark(descRemark);
                // The freshly read object replaces any earlier cached instance, which callers may
                // still hold with the old remark.
                putCache(friendUserId, contactEntity);
                Column[] columns = new Column[]{DBContactEntity.remarks, DBContactEntity.descRemark};
                Value[] values = new Value[]{new Value(remark), new Value(descRemark)};
                table.updateRow(values, columns, DBContactEntity.friendUserUID.eq(friendUserId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        long during = System.currentTimeMillis() - start;
        LogUtils.dTag("aaaaaaaaaaa", "updateRemark, during= " + during);
    }

    /**
     * True when at least one row has the id; any exception is reported as false.
     */
    @Override
    public boolean hasFriend(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        long start = System.currentTimeMillis();
        try {
            Expression expression = DBContactEntity.friendUserUID.eq(userId);

            List<ContactEntity> lists = table.getAllObjects(expression);
            long during = System.currentTimeMillis() - start;
            LogUtils.dTag("aaaaaaaaaaa", "hasFriend, during= " + during);
            return !lists.isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes every row whose id appears among the given entities in one statement, then evicts
     * each id from the cache; the remark map keeps its entries. No lock is held around the pair,
     * and if the delete throws, the cache entries stay.
     */
    @Override
    public void delete(List<ContactEntity> lists) {
        if (lists == null || lists.isEmpty()) {
            return;
        }
        long start = System.currentTimeMillis();
        try {
            List<String> ids = new ArrayList<>();
            for (ContactEntity entity : lists) {
                ids.add(entity.getFriendUserUID());
            }
            Expression where = DBContactEntity.friendUserUID.in(ids);
            table.deleteObjects(where);
            for (ContactEntity entity : lists) {
                removeCache(entity.getFriendUserUID());
            }
            long during = System.currentTimeMillis() - start;
            LogUtils.dTag("aaaaaaaaaaa", "delete, during= " + during);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The read, cache refresh and single-column write all happen under the lock, so another locked
     * update of the same contact cannot interleave with them.
     */
    @Override
    public void updateSubsetId(String friendUserId, String subset) {
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }
        long start = System.currentTimeMillis();
        lock.lock();
        try {
            Expression where = DBContactEntity.friendUserUID.eq(friendUserId);
            ContactEntity entity = table.getFirstObject(where);
            if (entity != null) {
                entity.setUgUuid(subset);
                putCache(friendUserId, entity);
                table.updateValue(subset, DBContactEntity.ugUuid, where);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        long during = System.currentTimeMillis() - start;
        LogUtils.dTag("aaaaaaaaaaa", "updateSubsetId, during= " + during);
    }

    /**
     * Same filter as getFriendsWithSubset without the subset condition. It keeps disableStatus 4
     * rows, unlike loadRemarkCache and searchFriendByKey.
     */
    @Override
    public List<ContactEntity> getFriendPages() {
        List<ContactEntity> lists;
        long start = System.currentTimeMillis();
        try {
            Expression expression = DBContactEntity.userType.eq(0)
                    .and(DBContactEntity.friendUserUID.notEq("100002"));
            lists = table.getAllObjects(expression);
            for (ContactEntity entity : lists) {
                fillRoleConfig(entity);
            }
            long during = System.currentTimeMillis() - start;
            LogUtils.dTag("aaaaaaaaaaa", "getFriendPages, during= " + during);
        } catch (Exception e) {
            e.printStackTrace();
            lists = new ArrayList<>();
        }
        return lists;
    }

    /**
     * Moves every userType 0 contact of the given subset to the ugUuid of the subset returned by
     * getSubset(null), or to null when that returns null. Each contact is refreshed in the cache
     * and then written back as a whole row in one batch.
     */
    @Override
    public void updateAfterDeleteSubset(String ugUuid) {
        long start = System.currentTimeMillis();
        lock.lock();
        try {
            Expression expression = DBContactEntity.userType.eq(0)
                    .and(DBContactEntity.ugUuid.eq(ugUuid));
            List<ContactEntity> lists = table.getAllObjects(expression);
            if (lists.isEmpty()) {
                // Returning inside the try still runs the finally, so the lock is released.
                return;
            }
            // Calls into the subset manager while this manager's lock is held.
            SubsetEntity subsetEntity = DbManager.getInstance().getSubsetManager().getSubset(null);
            for (ContactEntity entity : lists) {
                entity.setUgUuid(subsetEntity != null ? subsetEntity.getUgUuid() : null);
                putCache(entity.getFriendUserUID(), entity);
            }
            table.insertOrReplaceObjects(lists);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        long during = System.currentTimeMillis() - start;
        LogUtils.dTag("aaaaaaaaaaa", "updateAfterDeleteSubset, during= " + during);
    }

    /**
     * Copies the English and local role names from the role config for the contact's roleId. When
     * no config exists or its showRoleName flag is false, the entity keeps whatever role names it
     * already had.
     */
    public final void fillRoleConfig(ContactEntity entity) {
        if (entity == null) {
            return;
        }
        RoleConfigEntity config = OIM.getInstance().getRoleConfigManager().getRoleConfig(entity.getRoleId());
        if (config != null && config.getShowRoleName()) {
            entity.setRoleNameEn(config.getEnName());
            entity.setRoleName(config.getRoleName());
        }
    }

    /**
     * Writes only when the stored status differs. Example: a row with status 1 and a call with 1
     * does nothing; a call with 0 sets 0 on the cached object and in the column.
     */
    @Override
    public void updateOnlineStatus(String userId, int status) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        lock.lock();
        try {
            Expression where = DBContactEntity.friendUserUID.eq(userId);
            ContactEntity entity = table.getFirstObject(where);
            if (entity != null && entity.getOnlineStatus() != status) {
                entity.setOnlineStatus(status);
                putCache(userId, entity);
                table.updateValue(status, DBContactEntity.onlineStatus, where);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Evicts only the cache entry; getRemark still returns the remark for this id afterwards.
     */
    public final void removeCache(String friendUserId) {
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }
        lock.lock();
        try {
            contactCache.remove(friendUserId);
        } finally {
            lock.unlock();
        }
    }

    /**
     * A null remark is still stored, mapping the id to null.
     */
    public final void cacheRemark(ContactEntity contactEntity) {
        if (contactEntity == null) {
            return;
        }
        putRemark(contactEntity.getFriendUserUID(), contactEntity.getRemarks());
    }

    /**
     * Deletes the row, then evicts the cache entry while the remark entry is kept. If the delete
     * throws, the cache entry stays.
     */
    @Override
    public void deleteFriend(String friendUserId) {
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }
        long start = System.currentTimeMillis();
        try {
            table.deleteObjects(DBContactEntity.friendUserUID.eq(friendUserId));
            removeCache(friendUserId);
            long during = System.currentTimeMillis() - start;
            LogUtils.dTag("aaaaaaaaaaa", "deleteFriend, during= " + during);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //构造方法
    public ContactManager(Database database) {
        //缓存容量，具体需要根据情况调整
        contactCache = new LruCache<>(100);
        // The table must be bound before loadRemarkCache, which reads from it; the remark map is
        // full by the time the constructor returns.
        table = database.getTable("contact", DBContactEntity.INSTANCE);
        loadRemarkCache();
    }

    /**
     * Answers only from the remark map, never the table. A null id looks up the null key, which
     * putRemark never stores, so the result is null.
     */
    @Override
    public String getRemark(String friendUserId) {
        lock.lock();
        try {
            return remarks.get(friendUserId);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Wraps the key in % wildcards for a substring LIKE over nickname, remarks, userName and
     * pinyin columns, keeps userType 0 rows not in disableStatus 4, then sorts with
     * SortComparator. Example: key "an" becomes "%an%"; a null key becomes "%null%" through string
     * concatenation, and any % or _ inside the key also acts as a wildcard.
     */
    @Override
    public List<ContactEntity> searchFriendByKey(String key) {
        List<ContactEntity> lists;
        long start = System.currentTimeMillis();
        try {
            key = "%" + key + "%";
            //构建查询条件
            Expression where = DBContactEntity.nickname.like(key)
                    .or(DBContactEntity.remarks.like(key))
                    .or(DBContactEntity.userName.like(key))
                    .or(DBContactEntity.nicknamePinyin.like(key))
                    .or(DBContactEntity.remarksPinyin.like(key))
                    .or(DBContactEntity.nicknamePinyin.like(key));
            Expression expression = DBContactEntity.disableStatus.notEq(4)
                    .and(DBContactEntity.userType.eq(0))
                    .and(where);
            lists = table.getAllObjects(expression);
            for (ContactEntity entity : lists) {
                fillRoleConfig(entity);
            }
            Collections.sort(lists, new SortComparator());
            long during = System.currentTimeMillis() - start;
            LogUtils.dTag("aaaaaaaaaaa", "searchFriendByKey, during= " + during);
        } catch (Exception e) {
            e.printStackTrace();
            lists = new ArrayList<>();
        }
        return lists;
    }

    //批量插入
    @Override
    public void insertAll(List<ContactEntity> contactEntities) {
        if (contactEntities == null || contactEntities.isEmpty()) {
            return;
        }
        long start = System.currentTimeMillis();
        lock.lock();
        try {
            table.insertOrReplaceObjects(contactEntities);
            //放到缓存中
            for (ContactEntity contactEntity : contactEntities) {
                putCache(contactEntity.getFriendUserUID(), contactEntity);
                cacheRemark(contactEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        long during = System.currentTimeMillis() - start;
        LogUtils.dTag("aaaaaaaaaaa", "insert(List<ContactEntity> lists), during= " + during);
    }

    /**
     * Ignores empty or unchanged nicknames. Otherwise it regenerates pinyin from the new name and
     * writes nickname, pinyin, word and jianpin together, so the derived columns match the stored
     * nickname.
     */
    @Override
    public void updateNickName(String friendUserUID, String newNickName) {
        if (TextUtils.isEmpty(friendUserUID)) {
            return;
        }
        long start = System.currentTimeMillis();
        lock.lock();
        try {
            Expression where = DBContactEntity.friendUserUID.eq(friendUserUID);
            ContactEntity entity = table.getFirstObject(where);
            if (entity != null && !TextUtils.isEmpty(newNickName) && !newNickName.equals(entity.getNickname())) {
                entity.setNickname(newNickName);
                entity.generatePy();
                putCache(friendUserUID, entity);
                Column[] columns = new Column[]{DBContactEntity.nickname, DBContactEntity.pinyin, DBContactEntity.word, DBContactEntity.jianpin};
                Value[] values = new Value[]{new Value(newNickName), new Value(entity.getPinyin()), new Value(entity.getWord()), new Value(entity.getJianpin())};
                table.updateRow(values, columns, where);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        long during = System.currentTimeMillis() - start;
        LogUtils.dTag("aaaaaaaaaaa", "updateNickName, during= " + during);
    }

    /**
     * Writes when either the IP or the area differs, compared with Objects.equals so null matches
     * null. The two columns are then written by two separate updates.
     */
    @Override
    public void updateIpArea(String friendUserUID, String locationIp, String area) {
        if (TextUtils.isEmpty(friendUserUID)) {
            return;
        }
        lock.lock();
        try {
            Expression where = DBContactEntity.friendUserUID.eq(friendUserUID);
            ContactEntity entity = table.getFirstObject(where);
            if (entity == null) {
                return;
            }
            if (!Objects.equals(locationIp, entity.getLatestIp())
                    || !Objects.equals(area, entity.getLatestArea())) {
                entity.setLatestIp(locationIp);
                entity.setLatestArea(area);
                putCache(friendUserUID, entity);
                table.updateValue(locationIp, DBContactEntity.latestIp, where);
                table.updateValue(area, DBContactEntity.latestArea, where);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Takes no lock itself; getFriend calls it under the lock. A hit gets role names again on
     * every read, so a config change made after caching shows up.
     */
    public final ContactEntity getCachedContact(String friendUserUID) {
        if (TextUtils.isEmpty(friendUserUID)) {
            return null;
        }
        ContactEntity contactEntity = contactCache.get(friendUserUID);
        fillRoleConfig(contactEntity);
        return contactEntity;
    }

    /**
     * Reads matching rows with one IN query without consulting or filling the cache. Ids with no
     * row are simply absent, and no ordering ties the result to the input list.
     */
    @Override
    public List<ContactEntity> getFriends(List<String> friendUserIds) {
        if (friendUserIds == null || friendUserIds.isEmpty()) {
            return new ArrayList<>();
        }
        long start = System.currentTimeMillis();
        try {
            Expression where = DBContactEntity.friendUserUID.in(friendUserIds);
            List<ContactEntity> lists = table.getAllObjects(where);
            for (ContactEntity entity : lists) {
                fillRoleConfig(entity);
            }
            long during = System.currentTimeMillis() - start;
            LogUtils.dTag("aaaaaaaaaaa", "getFriends(List<String> friendUserIds), during= " + during);
            return lists;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Skips empty ids and null entities. Putting replaces any entry for the id and marks it most
     * recently used; when 100 entries are held, the least recently used one is evicted.
     */
    public final void putCache(String friendUserUID, ContactEntity contactEntity) {
        if (TextUtils.isEmpty(friendUserUID) || contactEntity == null) {
            return;
        }
        lock.lock();
        try {
            contactCache.put(friendUserUID, contactEntity);
        } finally {
            lock.unlock();
        }
    }
}
