package com.owen.im.internal.connect.db.transaction;

import android.database.sqlite.SQLiteDatabase;

import com.owen.im.logger.SDKLogger;

import java.util.concurrent.Callable;

/**
 * Runs a piece of database work inside one transaction; without a database it runs it as it is.
 * A failure rolls the transaction back, is logged, and gives null.
 */
public class DBTransaction {

    public <T> T callInTransaction(SQLiteDatabase database, Callable<T> body) {
        if (database == null) {
            try {
                return body.call();
            } catch (Exception e) {
                SDKLogger.e("db error, e= " + e);
                return null;
            }
        }
        database.beginTransaction();
        try {
            T result = body.call();
            database.setTransactionSuccessful();
            return result;
        } catch (Exception e) {
            SDKLogger.e("transaction error, e= " + e);
            return null;
        } finally {
            database.endTransaction();
        }
    }

    public void runInTransaction(SQLiteDatabase database, Callable<Void> body) {
        callInTransaction(database, body);
    }
}
