/*
 * Keeps the schema in SQL script assets instead of SQLiteOpenHelper versions. The helper is fixed
 * at version 1 with empty onCreate and onUpgrade. upgrade() is called after the database is opened
 * for writing and runs every script newer than a per-name index kept in SharedPreferences.
 * loadUpgradeSqls reads and splits the scripts, and upgrade sorts them and runs them in one
 * transaction. The index is written only after that transaction has ended.
 */
package com.owen.im.internal.connect.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.owen.im.logger.SDKLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 数据库操作帮助类
 **/

public class DBHelper extends SQLiteOpenHelper {

    /**
     * One asset script: its version, taken from the file name, and the statements split from its
     * text.
     */
    public static class UpgradeSql {
        public long version;
        public List<String> sqls;

        public UpgradeSql(long version, List<String> sqls) {
            this.version = version;
            this.sqls = sqls;
        }
    }

    /**
     * The database name received here is the full file path built by DBManager.getDbPath; the
     * schema comes from upgrade() rather than from this version number.
     */
    public DBHelper(Context context, String databaseName) {
        super(context, databaseName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Runs the bundled SQL scripts whose version is above the stored upgrade index
     * and stores the highest version that was applied.
     */
    public void upgrade(Context context, SQLiteDatabase database, String name) {
        long currentIndex = this.getUpgradeIndex(context, name);
        List<UpgradeSql> upgradeSqls = this.loadUpgradeSqls(context);
        // Sorted ascending so older scripts run first; the three-way comparison avoids casting a
        // long difference to int, which could overflow.
        Collections.sort(upgradeSqls, new Comparator<UpgradeSql>() {
            @Override
            public int compare(UpgradeSql a, UpgradeSql b) {
                return a.version < b.version ? -1 : (a.version == b.version ? 0 : 1);
            }
        });
        long maxIndex = currentIndex;

        // All pending scripts share one transaction. If any execSQL throws,
        // setTransactionSuccessful is skipped and endTransaction rolls everything back. The
        // exception then leaves before setUpgradeIndex, so the next call retries from the old
        // index.
        database.beginTransaction();
        try {
        for (int i = 0; i < upgradeSqls.size(); ++i) {
            UpgradeSql upgradeSql = upgradeSqls.get(i);
            // Example: with a stored index of 2 and scripts 1, 2, 3 and 5, scripts 3 and then 5
            // run and maxIndex ends at 5. A script with a null or empty list neither runs nor
            // moves the index.
            if (upgradeSql.version > currentIndex && upgradeSql.sqls != null && !upgradeSql.sqls.isEmpty()) {
                Iterator<String> iterator = upgradeSql.sqls.iterator();

                while (iterator.hasNext()) {
                    String sql = iterator.next();
                    if (!TextUtils.isEmpty(sql)) {
                        database.execSQL(sql);
                    }
                }

                if (upgradeSql.version > maxIndex) {
                    maxIndex = upgradeSql.version;
                }
            }
        }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        // When nothing new ran, maxIndex still equals the stored index and the same value is
        // written back.
        this.setUpgradeIndex(context, name, maxIndex);
    }

    public long getUpgradeIndex(Context context, String name) {
        // Without a context the index reads as 0, so every script counts as pending.
        if (context == null) {
            return 0L;
        } else {
            SharedPreferences preferences = context.getSharedPreferences("im_db_version", Context.MODE_PRIVATE);
            // The key includes the database name, so each name given to DBManager.open keeps its
            // own index in the shared file.
            return preferences.getLong(name + "_db_upgrade_index", 0L);
        }
    }

    public void setUpgradeIndex(Context context, String name, long index) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("im_db_version", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(name + "_db_upgrade_index", index);
            // commit writes synchronously, so the index is stored before upgrade returns; its
            // boolean result is not checked.
            editor.commit();
        }
    }

    /**
     * Reads every script in assets/sql; the file name without ".sql" is its version,
     * statements are separated by ';'.
     */
    public final List<UpgradeSql> loadUpgradeSqls(Context context) {
        List<UpgradeSql> result = new ArrayList<>();
        AssetManager assets = context.getAssets();
        if (assets != null) {
            // The catch wraps the whole loop, so an I/O error on one file stops loading the rest,
            // while scripts already read are still returned.
            try {
                String[] fileNames = assets.list("sql");
                if (fileNames == null || fileNames.length == 0) {
                    SDKLogger.e("Failed to read SQL");
                }

                for (String fileName : fileNames) {
                    StringBuilder builder = new StringBuilder();
                    // No charset is given, so the platform default charset decodes the file.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open("sql/" + fileName)));

                    try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // readLine drops line breaks and nothing is put between lines, so the
                        // script becomes one line; any spacing between words must already be
                        // inside the lines.
                        builder.append(line);
                    }
                    } finally {
                        reader.close();
                    }

                    String versionName = fileName.replaceAll(".sql", "");
                    List<String> statements = new ArrayList<>();
                    // Example: "CREATE TABLE a(x);CREATE TABLE b(y);" gives two statements,
                    // because split drops the trailing empty string; text without ';' runs as a
                    // single statement.
                    if (builder.toString().contains(";")) {
                        statements = Arrays.asList(builder.toString().split(";"));
                    } else {
                        statements.add(builder.toString());
                    }

                    // The file name minus ".sql" must parse as a long; for example, "12.sql" gives
                    // version 12. The list follows assets.list order, not version order; upgrade()
                    // sorts it by version before running it.
                    result.add(new UpgradeSql(Long.parseLong(versionName), statements));
                }
            } catch (IOException e) {
                SDKLogger.e("getExecSQL error, e= " + e);
            }
        }

        return result;
    }
}
