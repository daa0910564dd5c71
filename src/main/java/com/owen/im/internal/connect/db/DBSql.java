/*
 * Base for the table accessors. It wraps one SQLiteDatabase handle with helpers that return 0, -1
 * or null once reset() has dropped the handle, and converts entities to ContentValues. toValues
 * writes rows from the fields listed by DBCursor.columns, and DBCursor.readObject reads them back.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.transaction.DBTransaction;
import com.owen.im.logger.SDKLogger;

import java.lang.reflect.Field;

class DBSql extends DBTransaction {
    /**
     * Handed in by DBManager, which passes the same handle to each accessor; null after reset().
     */
    public SQLiteDatabase database;
    public IMCore imCore;

    /**
     * Returns 1 when execSQL succeeds and 0 when the handle is gone or the statement throws,
     * logging the error.
     */
    public int executeSqlWithArgs(String sql, Object[] args) {
        if (this.database == null) {
            return 0;
        } else {
            try {
                this.database.execSQL(sql, args);
                return 1;
            } catch (Exception e) {
                SDKLogger.e("execSQL error, e= " + e);
                return 0;
            }
        }
    }

    /**
     * Unlike query and update, this method, queryFiltered, rawQuery and delete catch nothing, so
     * SQL errors reach the caller; only a missing handle yields null or -1.
     */
    public Cursor queryDetailed(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return this.database == null ? null : this.database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    /**
     * Errors from close are swallowed, so this cleanup never throws.
     */
    public void closeCursor(Cursor cursor) {
        try {
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Returns the affected row count, or -1 both when the handle is gone and when the update
     * throws.
     */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        if (this.database == null) {
            return -1;
        } else {
            try {
                return this.database.update(table, values, whereClause, whereArgs);
            } catch (Exception e) {
                SDKLogger.e("update error, e= " + e);
                return -1;
            }
        }
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return this.database == null ? -1 : this.database.delete(table, whereClause, whereArgs);
    }

    public Cursor queryFiltered(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return this.database == null ? null : this.database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor query(String table, String selection, String[] selectionArgs, String orderBy) {
        if (this.database == null) {
            return null;
        } else {
            try {
                return this.database.query(table, null, selection, selectionArgs, null, null, orderBy);
            } catch (Exception e) {
                SDKLogger.e("select error, e= " + e);
                return null;
            }
        }
    }

    public Cursor rawQueryWithArgs(String sql, String[] selectionArgs) {
        return this.database == null ? null : this.database.rawQuery(sql, selectionArgs);
    }

    public int executeSql(String sql) {
        if (this.database == null) {
            return 0;
        } else {
            try {
                this.database.execSQL(sql);
                return 1;
            } catch (Exception e) {
                SDKLogger.e("execSQL error, e= " + e);
                return 0;
            }
        }
    }

    public long insertOrReplace(String table, ContentValues values) {
        // CONFLICT_REPLACE removes a row that clashes on a unique key and inserts the new one; the
        // result is the new row id, or -1 without a handle or on failure.
        return this.database == null ? -1L : this.database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public long insert(String table, ContentValues values) {
        // CONFLICT_NONE applies the default conflict handling, so a unique-key clash makes the
        // insert fail and return -1 instead of replacing the row.
        return this.database == null ? -1L : this.database.insertWithOnConflict(table, "", values, SQLiteDatabase.CONFLICT_NONE);
    }

    public Cursor rawQuery(String sql) {
        return this.database == null ? null : this.database.rawQuery(sql, null);
    }

    /**
     * Drops the handle when the database closes, so this accessor answers 0, -1 or null from then
     * on instead of touching a closed database.
     */
    public void reset() {
        this.database = null;
    }

    /**
     * One column per stored field of the entity, named as the field: booleans as 0/1, numbers and
     * text as they are, lists and objects as JSON.
     */
    public static ContentValues toValues(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : DBCursor.columns(entity.getClass())) {
                Object value = field.get(entity);
                if (value == null) {
                    // A null field is stored as NULL, which readObject skips, so the entity reads
                    // back with that field at its default.
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    // Example: true is stored as 1, and readObject turns any nonzero integer back
                    // into true.
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    // Float values are widened to double, and other numbers such as Integer or
                    // Long are stored as long.
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else if (value instanceof String) {
                    values.put(field.getName(), (String) value);
                } else {
                    // Anything else, such as a list or a nested object, is stored as Gson JSON
                    // text, which readObject parses back into the field's type.
                    values.put(field.getName(), new Gson().toJson(value));
                }
            }
        } catch (IllegalAccessException e) {
            // columns() has already made every listed field accessible, and any
            // IllegalAccessException still raised is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return values;
    }

    public DBSql(SQLiteDatabase database, IMCore imCore) {
        this.database = database;
        this.imCore = imCore;
    }
}
