package com.tencent.wcdb.winq;

/** Stand-in for WCDB 2's ColumnConstraint (see core.Database). */
public class ColumnConstraint {
    boolean primaryKey;
    boolean autoIncrement;

    public ColumnConstraint primaryKey() {
        primaryKey = true;
        return this;
    }

    public ColumnConstraint autoIncrement() {
        autoIncrement = true;
        return this;
    }
}
