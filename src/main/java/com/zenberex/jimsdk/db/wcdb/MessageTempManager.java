/*
 * Keeps MessageTempEntity rows in the message_temp table through plain insert-or-replace,
 * delete-by-fp, read-all and clear operations, with no cache in front. Exceptions are caught and
 * printed, so getAll returns an empty list on failure and callers cannot tell that apart from an
 * empty table.
 */
package com.zenberex.jimsdk.db.wcdb;

import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;
import com.zenberex.jimsdk.db.entity.DBMessageTempEntity;
import com.zenberex.jimsdk.db.entity.MessageTempEntity;
import com.zenberex.jimsdk.db.interfaces.IMessageTempManager;

import java.util.ArrayList;
import java.util.List;

public class MessageTempManager implements IMessageTempManager {
    public final Table<MessageTempEntity> table;

    public MessageTempManager(Database db) {
        this.table = db.getTable("message_temp", DBMessageTempEntity.INSTANCE);
    }

    @Override
    public void save(MessageTempEntity entity) {
        if (entity == null) {
            return;
        }

        try {
            table.insertOrReplaceObject(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteEntity(MessageTempEntity entity) {
        if (entity == null) {
            return;
        }

        try {
            // Deletes by the entity's fp value, so every row that shares that fp is removed, not
            // only the passed object.
            table.deleteObjects(DBMessageTempEntity.fp.eq(entity.getFp()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<MessageTempEntity> getAll() {
        try {
            return table.getAllObjects();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public void clearAll() {
        try {
            // No condition is given, so every row in the table is removed.
            table.deleteObjects();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
