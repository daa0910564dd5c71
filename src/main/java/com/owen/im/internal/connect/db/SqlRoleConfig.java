/*
 * Stores role settings in the role_config table and keeps up to 100 of them in memory, keyed by
 * roleId, behind one shared lock. Single lookups go through getRoleConfig, which tries the cache,
 * falls back to a one-row query and caches what it found; full listings always read the table.
 * replaceRoleConfigs swaps the whole table in one transaction and refills the cache from the new
 * list. toRowValues for writes and readRoleConfig for reads must agree on the same four columns.
 */
package com.owen.im.internal.connect.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.LruCache;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SqlRoleConfig extends DBSql {
    /**
     * At most 100 entries; adding a 101st roleId drops the least recently used one. Every cache
     * access in this class takes lock first.
     */
    public final LruCache<Integer, RoleConfigEntity> roleCache = new LruCache<>(100);
    public final Lock lock = new ReentrantLock();

    public SqlRoleConfig(SQLiteDatabase database, IMCore core) {
        super(database, core);
    }

    public void clearCache() {
        lock.lock();
        try {
            roleCache.evictAll();
        } finally {
            lock.unlock();
        }
    }

    public final RoleConfigEntity getCached(Integer key) {
        if (key == null) {
            return null;
        }
        lock.lock();
        try {
            return roleCache.get(key);
        } finally {
            lock.unlock();
        }
    }

    /**
     * A null key or value is ignored, so a role missing from the table is never cached and every
     * later lookup for it queries again.
     */
    public final void putCache(Integer key, RoleConfigEntity value) {
        if (key == null || value == null) {
            return;
        }
        lock.lock();
        try{
            roleCache.put(key,value);
        }finally {
            lock.unlock();
        }

    }

    /**
     * Bypasses the cache entirely. On an exception the error is logged and an empty list is
     * returned unless the rows had already been read.
     */
    public List<RoleConfigEntity> getAllRoleConfig() {
        List<RoleConfigEntity> list = new ArrayList<>();
        try {
            final String sql = "SELECT * FROM role_config";
            try (Cursor cursor = rawQueryWithArgs(sql, null)) {
                if (cursor == null) {
                    return list;
                }
                list = readRoleConfigs(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("getAllRoleConfig error, e= " + e);
            e.printStackTrace();
        }

        return list;
    }

    /**
     * On a miss only the first matching row is used. Example: the first call for roleId 3 queries
     * and caches the row, and a second call for 3 returns the cached object without touching the
     * database.
     */
    public RoleConfigEntity getRoleConfig(int roleId) {
        RoleConfigEntity cached = getCached(roleId);
        if (null != cached) {
            return cached;
        }
        RoleConfigEntity config = null;
        String roleIds[] = {String.valueOf(roleId)};
        try {
            try (Cursor cursor = query("role_config", "roleId = ?", roleIds, null)) {
                if (cursor == null) {
                    return config;
                }
                if (cursor.moveToFirst()) {
                    config = readRoleConfig(cursor);
                }
            }
        } catch (Exception e) {
            SDKLogger.e("getRoleInfo error, e= " + e);
            e.printStackTrace();
        }
        putCache(roleId,config);
        return config;
    }

    /**
     * The list must be non-null with no null entries, since both the insert loop and the cache
     * loop dereference every element.
     */
    public void replaceRoleConfigs(List<RoleConfigEntity> roleConfigs) {
        if (database == null) {
            return;
        }
        // The cache is refilled from the new list once the inserts have run. For a duplicate roleId,
        // the later entry is the one left in the cache.
        clearCache();
        String delSQL = "DELETE FROM 'role_config'";
        runInTransaction(database, () -> {
            database.execSQL(delSQL);
            insertRoleConfigs(roleConfigs);
            for (RoleConfigEntity roleConfig : roleConfigs) {
                putCache(roleConfig.getRoleId(),roleConfig);
            }
            return null;
        });
    }


    /**
     * Each entity becomes one INSERT OR REPLACE, so a row clashing on a uniqueness constraint
     * replaces the older row instead of raising an error; an empty list writes nothing.
     */
    public final Void insertRoleConfigs(List<RoleConfigEntity> roleConfigs) throws Exception {
        for (RoleConfigEntity roleConfig : roleConfigs) {
            String sql = "INSERT OR REPLACE INTO role_config (enName, roleId, roleName, showRoleName) VALUES (?, ?, ?, ?)";
            database.execSQL(sql, toRowValues(roleConfig));
        }
        return null;
    }

    /**
     * Order must match the column list in insertRoleConfigs: enName, roleId, roleName,
     * showRoleName.
     */
    public final Object[] toRowValues(RoleConfigEntity config) {
        return new Object[]{
                config.getEnName(),
                config.getRoleId(),
                config.getRoleName(),
                config.getShowRoleName()
        };
    }

    /**
     * On an empty cursor isAfterLast is already true after moveToFirst, so the result is an empty
     * list.
     */
    public final List<RoleConfigEntity> readRoleConfigs(Cursor cursor) {
        List<RoleConfigEntity> list = new ArrayList<>();
        if (cursor == null) {
            return list;
        }
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            RoleConfigEntity item = readRoleConfig(cursor);
            list.add(item);
            cursor.moveToNext();
        }
        return list;
    }

    public final RoleConfigEntity readRoleConfig(Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return null;
        }
        RoleConfigEntity config = new RoleConfigEntity();
        config.setEnName(DBCursor.readString(cursor, "enName"));
        config.setRoleId(DBCursor.readInt(cursor, "roleId"));
        config.setRoleName(DBCursor.readString(cursor, "roleName"));
        // Only a stored 1 becomes true; 0, 2 or any other value reads as false.
        config.setShowRoleName(DBCursor.readInt(cursor, "showRoleName") == 1);
        return config;
    }

}
