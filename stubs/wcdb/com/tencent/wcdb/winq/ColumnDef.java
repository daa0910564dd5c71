package com.tencent.wcdb.winq;

/** Stand-in for WCDB 2's ColumnDef (see core.Database): "name TYPE constraints" of CREATE TABLE. */
public class ColumnDef {
    private final Column column;
    private final ColumnType type;
    private boolean primaryKey;
    private boolean autoIncrement;

    public ColumnDef(Column column, ColumnType type) {
        this.column = column;
        this.type = type;
    }

    public ColumnDef addConstraint(ColumnConstraint constraint) {
        primaryKey |= constraint.primaryKey;
        autoIncrement |= constraint.autoIncrement;
        return this;
    }

    public String getDescription() {
        String sql = column.getDescription() + " " + (type == ColumnType.Float ? "REAL" : type.name().toUpperCase());
        if (primaryKey) sql += " PRIMARY KEY";
        // SQLite takes AUTOINCREMENT on an INTEGER PRIMARY KEY only; a text key is kept without it.
        if (primaryKey && autoIncrement && type == ColumnType.Integer) sql += " AUTOINCREMENT";
        return sql;
    }
}
