package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.Column;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for WCDB 2 (com.tencent.wcdb: core, orm, winq, base), which no registry serves: the
 * database, table and ORM calls of the app's DbManager and table managers on Android's own SQLite
 * (android.database.sqlite), every value bound as a parameter. The database opens on first use and
 * runs the configs set before. What Android's SQLite can't do is left out: the cipher key is
 * accepted but the file is not encrypted, no column is compressed, and no backup is kept, so
 * retrieve finds nothing to recover. Corruption that SQLite reports reaches the corruption
 * notification.
 */
public class Database {
    public enum ConfigPriority {
        highest
    }

    public interface Config {
        void onInvocation(Handle handle) throws WCDBException;
    }

    public interface ExceptionTracer {
        void onTrace(WCDBException exception);
    }

    public interface CorruptionNotification {
        void onCorrupted(Database database);
    }

    public interface CompressionFilter {
        void filterCompress(CompressionInfo info);
    }

    /** The columns to compress; this stand-in compresses none. */
    public static class CompressionInfo {
        public void addZSTDNormalCompress(Column column) {
        }
    }

    public interface RetrieveProgressMonitor {
        boolean onProgressUpdate(double percentage, double increment);
    }

    private final String path;
    private final Map<String, Config> configs = new ConcurrentHashMap<>();
    private volatile ExceptionTracer tracer;
    private volatile CorruptionNotification corruptionNotification;
    private Handle handle;

    public Database(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setConfig(String name, Config invocation, ConfigPriority priority) {
        configs.put(name, invocation);
    }

    /** Accepted for the call's sake: Android's SQLite keeps the file unencrypted. */
    public void setCipherKey(byte[] cipherKey) {
    }

    public void traceException(ExceptionTracer tracer) {
        this.tracer = tracer;
    }

    /** Accepted for the call's sake: no backup is kept. */
    public void enableAutoBackup(boolean enable) {
    }

    public void setNotificationWhenCorrupted(CorruptionNotification notification) {
        this.corruptionNotification = notification;
    }

    /** Accepted for the call's sake: no column is compressed. */
    public void setCompression(CompressionFilter filter) {
    }

    /** No backup is kept, so nothing is recovered: returns 0 (the share of data retrieved). */
    public double retrieve(RetrieveProgressMonitor monitor) {
        return 0;
    }

    public <T> void createTable(String tableName, TableBinding<T> binding) throws WCDBException {
        execute(binding.baseBinding().getCreateTableSQL(tableName), List.of());
    }

    public <T> Table<T> getTable(String tableName, TableBinding<T> binding) {
        return new Table<>(this, tableName, binding);
    }

    synchronized Handle getHandle() {
        if (handle == null) {
            File parent = new File(path).getParentFile();
            if (parent != null) parent.mkdirs();
            try {
                handle = new Handle(SQLiteDatabase.openOrCreateDatabase(path, null, db -> {
                    CorruptionNotification notification = corruptionNotification;
                    if (notification != null) notification.onCorrupted(this);
                }));
            } catch (SQLException e) {
                throw fail(path, e);
            }
            for (Config config : configs.values()) {
                config.onInvocation(handle);
            }
        }
        return handle;
    }

    /** Runs one statement with its "?" bound in order to the given values (String, Long, Double or null). */
    int execute(String sql, List<Object> args) {
        try {
            SQLiteStatement statement = getHandle().db.compileStatement(sql);
            try {
                bind(statement, args);
                return statement.executeUpdateDelete();
            } finally {
                statement.close();
            }
        } catch (SQLException e) {
            throw fail(sql, e);
        }
    }

    Cursor query(String sql, List<Object> args) {
        String[] selectionArgs = new String[args.size()];
        for (int i = 0; i < selectionArgs.length; i++) {
            selectionArgs[i] = String.valueOf(args.get(i));
        }
        try {
            return getHandle().db.rawQuery(sql, selectionArgs);
        } catch (SQLException e) {
            throw fail(sql, e);
        }
    }

    static void bind(SQLiteStatement statement, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            if (arg == null) {
                statement.bindNull(i + 1);
            } else if (arg instanceof Long) {
                statement.bindLong(i + 1, (Long) arg);
            } else if (arg instanceof Double) {
                statement.bindDouble(i + 1, (Double) arg);
            } else {
                statement.bindString(i + 1, arg.toString());
            }
        }
    }

    WCDBException fail(String sql, Exception cause) {
        WCDBException e = new WCDBException(sql, cause);
        ExceptionTracer t = tracer;
        if (t != null) t.onTrace(e);
        return e;
    }
}
