package com.tencent.wcdb.winq;

/** Stand-in for WCDB 2's ColumnType (see core.Database): the SQLite storage classes. */
public enum ColumnType {
    Null, Integer, Float, Text, BLOB
}
