/*
 * Opens the WCDB table named "sensitive" and exposes it as a public final field; the class
 * declares no query methods, so reads and writes go straight through that table object.
 */
package com.zenberex.jimsdk.db.wcdb;

import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;
import com.zenberex.jimsdk.db.entity.DBSensitiveWordEntity;
import com.zenberex.jimsdk.db.entity.SensitiveWordEntity;
import com.zenberex.jimsdk.db.interfaces.ISensitiveWordManager;

/** The "sensitive" table that DbManager creates. */
public class SensitiveWordManager implements ISensitiveWordManager {
    public final Table<SensitiveWordEntity> table;

    public SensitiveWordManager(Database db) {
        // Row mapping comes from the DBSensitiveWordEntity.INSTANCE binding, so rows are read and
        // written as SensitiveWordEntity.
        this.table = db.getTable("sensitive", DBSensitiveWordEntity.INSTANCE);
    }
}
