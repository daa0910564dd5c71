package com.tencent.wcdb.winq;

/** Stand-in for WCDB 2's Order (see core.Database). */
public enum Order {
    Asc, Desc
}
