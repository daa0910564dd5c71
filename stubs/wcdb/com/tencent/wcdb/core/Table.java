/*
 * Builds each ORM call as SQL text with "?" marks and runs it on the Android SQLiteDatabase behind
 * Database, binding the values that conditions carry; WCDB instead runs its statements on its own
 * bundled SQLite.
 */
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.tencent.wcdb.base.Value;
import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.Column;
import com.tencent.wcdb.winq.ColumnType;
import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.OrderingTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Stand-in for WCDB 2's Table (see Database): ORM reads and writes on one table. */
public class Table<T> {
    private final Database database;
    private final String tableName;
    private final TableBinding<T> binding;

    Table(Database database, String tableName, TableBinding<T> binding) {
        this.database = database;
        this.tableName = "\"" + tableName + "\"";
        this.binding = binding;
    }

    public void insertOrReplaceObject(T object) throws WCDBException {
        insertOrReplaceObjects(Collections.singletonList(object));
    }

    /** All objects in one transaction: either all are written or none. */
    public void insertOrReplaceObjects(Collection<T> objects) throws WCDBException {
        Field<T>[] fields = binding.allBindingFields();
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            columns.append(i > 0 ? ", " : "").append(fields[i].getDescription());
            marks.append(i > 0 ? ", ?" : "?");
        }
        String sql = "INSERT OR REPLACE INTO " + tableName + "(" + columns + ") VALUES(" + marks + ")";
        SQLiteDatabase db = database.getHandle().db;
        db.beginTransaction();
        try {
            SQLiteStatement statement = db.compileStatement(sql);
            try {
                PreparedStatement prepared = new PreparedStatement(statement);
                for (T object : objects) {
                    statement.clearBindings();
                    boolean autoIncrement = binding.isAutoIncrement(object);
                    for (int i = 0; i < fields.length; i++) {
                        if (autoIncrement && fields[i].isAutoIncrement()) {
                            statement.bindNull(i + 1);
                        } else {
                            binding.bindField(object, fields[i], i + 1, prepared);
                        }
                    }
                    long rowId = statement.executeInsert();
                    if (autoIncrement) binding.setLastInsertRowId(object, rowId);
                }
            } finally {
                statement.close();
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            throw database.fail(sql, e);
        } finally {
            db.endTransaction();
        }
    }

    public T getFirstObject(Expression condition) throws WCDBException {
        List<T> objects = select(condition, null, 1);
        return objects.isEmpty() ? null : objects.get(0);
    }

    public List<T> getAllObjects() throws WCDBException {
        return select(null, null, 0);
    }

    public List<T> getAllObjects(Expression condition) throws WCDBException {
        return select(condition, null, 0);
    }

    public List<T> getAllObjects(OrderingTerm order) throws WCDBException {
        return select(null, order, 0);
    }

    public void updateValue(String value, Column column, Expression condition) throws WCDBException {
        updateRow(new Value[]{new Value(value)}, new Column[]{column}, condition);
    }

    public void updateValue(long value, Column column, Expression condition) throws WCDBException {
        updateRow(new Value[]{new Value(value)}, new Column[]{column}, condition);
    }

    public void updateRow(Value[] row, Column[] columns, Expression condition) throws WCDBException {
        StringBuilder sql = new StringBuilder("UPDATE ").append(tableName).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < columns.length; i++) {
            sql.append(i > 0 ? ", " : "").append(columns[i].getDescription()).append(" = ?");
            Value value = row[i];
            // Only Null and Integer values keep their type here; any other type, Float included,
            // goes through getText, whereas WCDB binds a Float value as a real number.
            args.add(value.getType() == ColumnType.Null ? null : value.getType() == ColumnType.Integer ? (Object) value.getLong() : value.getText());
        }
        database.execute(sql + where(condition, args), args);
    }

    public void deleteObjects() throws WCDBException {
        database.execute("DELETE FROM " + tableName, Collections.emptyList());
    }

    public void deleteObjects(Expression condition) throws WCDBException {
        List<Object> args = new ArrayList<>();
        database.execute("DELETE FROM " + tableName + where(condition, args), args);
    }

    private List<T> select(Expression condition, OrderingTerm order, int limit) {
        Field<T>[] fields = binding.allBindingFields();
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < fields.length; i++) {
            sql.append(i > 0 ? ", " : "").append(fields[i].getDescription());
        }
        sql.append(" FROM ").append(tableName);
        List<Object> args = new ArrayList<>();
        sql.append(where(condition, args));
        if (order != null) sql.append(" ORDER BY ").append(order.getDescription());
        if (limit > 0) sql.append(" LIMIT ").append(limit);
        List<T> objects = new ArrayList<>();
        try (Cursor cursor = database.query(sql.toString(), args)) {
            PreparedStatement row = new PreparedStatement(cursor);
            while (cursor.moveToNext()) {
                objects.add(binding.extractObject(fields, row, binding.bindingType()));
            }
        } catch (ReflectiveOperationException | SQLException e) {
            throw database.fail(sql.toString(), e);
        }
        return objects;
    }

    private static String where(Expression condition, List<Object> args) {
        if (condition == null) return "";
        args.addAll(condition.getBindArgs());
        return " WHERE " + condition.getDescription();
    }
}
