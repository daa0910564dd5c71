/*
 * Holds a program to bind or a cursor to read, never both, so a call of the other kind throws
 * NullPointerException; WCDB binds and reads on one statement.
 */
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteProgram;

import com.tencent.wcdb.winq.ColumnType;

/**
 * Stand-in for WCDB 2's PreparedStatement (see Database): binds an object's values to the "?" of
 * an insert (index from 1), or reads the current row of a select (column index from 0).
 */
public class PreparedStatement {
    private final SQLiteProgram program;
    private final Cursor cursor;

    PreparedStatement(SQLiteProgram program) {
        this.program = program;
        this.cursor = null;
    }

    PreparedStatement(Cursor cursor) {
        this.program = null;
        this.cursor = cursor;
    }

    public void bindInteger(long value, int index) {
        program.bindLong(index, value);
    }

    public void bindText(String value, int index) {
        program.bindString(index, value);
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public ColumnType getType(int index) {
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return ColumnType.Integer;
            case Cursor.FIELD_TYPE_FLOAT:
                return ColumnType.Float;
            case Cursor.FIELD_TYPE_STRING:
                return ColumnType.Text;
            case Cursor.FIELD_TYPE_BLOB:
                return ColumnType.BLOB;
            default:
                return ColumnType.Null;
        }
    }

    public int getInt(int index) {
        return cursor.getInt(index);
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    public String getText(int index) {
        return cursor.getString(index);
    }
}
