package com.tencent.wcdb.core;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.winq.Statement;

/** Stand-in for WCDB 2's Handle (see Database): runs statements on the open SQLite database. */
public class Handle {
    final SQLiteDatabase db;

    Handle(SQLiteDatabase db) {
        this.db = db;
    }

    public void execute(Statement statement) throws WCDBException {
        try {
            db.execSQL(statement.getDescription());
        } catch (SQLException e) {
            throw new WCDBException(statement.getDescription(), e);
        }
    }
}
