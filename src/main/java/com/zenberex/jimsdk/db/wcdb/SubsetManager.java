/*
 * Manages subset rows in the subset table, keyed by ugUuid, with a 100-entry LruCache and a
 * remembered defaultUuid for the row whose ugType is -1. Saves, renames, reorders and deletes
 * change the table and the cache while holding one ReentrantLock. getSubset checks the cache first
 * and reads the table on a miss, caching whatever it finds. A null uuid means the default subset,
 * which getByContact relies on when a contact's ugUuid is null. Errors are caught and printed, and
 * reads then return null or an empty list.
 */
package com.zenberex.jimsdk.db.wcdb;

import android.text.TextUtils;
import android.util.LruCache;

import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;
import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.Order;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.db.entity.DBSubsetEntity;
import com.zenberex.jimsdk.db.entity.SubsetEntity;
import com.zenberex.jimsdk.db.interfaces.ISubsetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SubsetManager implements ISubsetManager {
    public final Table<SubsetEntity> table;
    public final Lock lock = new ReentrantLock();
    public final LruCache<String, SubsetEntity> cache = new LruCache<>(100);
    /**
     * Set by cacheSubset to the uuid of the last cached ugType -1 row; it stays empty until such a
     * row is cached, and delete, clearAll and evictAll leave it unchanged.
     */
    public String defaultUuid = "";

    public SubsetManager(Database db) {
        this.table = db.getTable("subset", DBSubsetEntity.INSTANCE);
    }

    @Override
    public void updateName(String uuid, String name) {
        if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(name)) {
            return;
        }
        lock.lock();
        try {
            // Reads the full row first so the cached object carries the new name along with its
            // other fields; a uuid with no row changes nothing.
            SubsetEntity group = table.getFirstObject(DBSubsetEntity.ugUuid.eq(uuid));
            if (group != null) {
                group.setUgName(name);
                cacheSubset(uuid, group);
                table.updateValue(name, DBSubsetEntity.ugName, DBSubsetEntity.ugUuid.eq(uuid));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void updateOrder(String uuid, long order) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        lock.lock();
        try {
            SubsetEntity group = table.getFirstObject(DBSubsetEntity.ugUuid.eq(uuid));
            if (group != null) {
                group.setUgOrder(order);
                cacheSubset(uuid, group);
                table.updateValue(order, DBSubsetEntity.ugOrder, DBSubsetEntity.ugUuid.eq(uuid));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<SubsetEntity> getAllSorted() {
        long start = System.currentTimeMillis();
        try {
            // Sorted by ugOrder ascending in the query itself, and read straight from the table
            // without touching the cache.
            List<SubsetEntity> list = table.getAllObjects(DBSubsetEntity.ugOrder.order(Order.Asc));
            String log = System.currentTimeMillis() - start + "";
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public SubsetEntity getSubset(String uuid) {
        // A miss reads the table under the lock again, so it cannot replace a newer entry put by
        // a writer.
        lock.lock();
        try {
            SubsetEntity entity = getCached(uuid);
            if (entity != null) return entity;
        } finally {
            lock.unlock();
        }

        lock.lock();
        try {
            // A null uuid selects the default subset (ugType == -1)
            Expression ex = uuid == null ? DBSubsetEntity.ugType.eq(-1) : DBSubsetEntity.ugUuid.eq(uuid);
            SubsetEntity entity = table.getFirstObject(ex);
            if (entity != null) {
                // Cached under the row's own uuid rather than the argument, so a null-uuid lookup
                // stores the default row by its real key and cacheSubset sets defaultUuid.
                cacheSubset(entity.getUgUuid(), entity);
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
    public SubsetEntity getByContact(String sid) {
        if (TextUtils.isEmpty(sid)) {
            return null;
        }

        try {
            // A contact whose ugUuid is null resolves through getSubset(null) to the default
            // subset.
            ContactEntity contact = DbManager.getInstance().getContactManager().getFriend(sid);
            if (contact != null) {
                return getSubset(contact.getUgUuid());
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void save(SubsetEntity entity) {
        if (entity == null) {
            return;
        }
        lock.lock();
        try {
            table.insertOrReplaceObject(entity);
            cacheSubset(entity.getUgUuid(), entity);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void saveAll(List<SubsetEntity> groupList) {
        if (groupList == null || groupList.isEmpty()) {
            return;
        }
        lock.lock();
        try {
            table.insertOrReplaceObjects(groupList);
            for (int i = 0; i < groupList.size(); i++) {
                // When the list holds several ugType -1 rows, the last one sets defaultUuid.
                cacheSubset(groupList.get(i).getUgUuid(), groupList.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void clearAll() {
        try {
            // If the delete throws, evictAll is skipped and the cache keeps its entries.
            table.deleteObjects();
            evictAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delete(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        lock.lock();
        try {
            table.deleteObjects(DBSubsetEntity.ugUuid.eq(uuid));
            evictFromCache(uuid);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean exists(String uuid) {
        // Goes through getSubset, so a hit is also cached, and exists(null) is true whenever a
        // default subset row exists.
        return getSubset(uuid) != null;
    }

    public final void cacheSubset(String key, SubsetEntity entity) {
        if (TextUtils.isEmpty(key) || entity == null) {
            return;
        }
        lock.lock();
        try {
            // Only ugType -1 rows move defaultUuid, so caching any other row never changes it.
            if (entity.getUgType() == -1) {
                defaultUuid = entity.getUgUuid();
            }
            cache.put(key, entity);
        } finally {
            lock.unlock();
        }
    }

    public final SubsetEntity getCached(String key) {
        // With no default known, a null key returns null at once and getSubset then queries ugType
        // -1; otherwise a null key is replaced by defaultUuid, so with defaultUuid u1,
        // getCached(null) reads entry u1.
        if (key == null && TextUtils.isEmpty(defaultUuid)) {
            return null;
        }
        lock.lock();
        try {
            String k = key == null ? defaultUuid : key;
            return cache.get(k);
        } finally {
            lock.unlock();
        }
    }

    public final void evictFromCache(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        lock.lock();
        try {
            cache.remove(uuid);
        } finally {
            lock.unlock();
        }
    }

    public void evictAll() {
        lock.lock();
        try {
            cache.evictAll();
        } finally {
            lock.unlock();
        }
    }
}
