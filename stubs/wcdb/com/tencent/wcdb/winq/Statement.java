package com.tencent.wcdb.winq;

/** Stand-in for WCDB 2's Statement (see core.Database): one SQL statement. */
public abstract class Statement {
    public abstract String getDescription();
}
