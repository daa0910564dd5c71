package com.tencent.wcdb.winq;

/** Stand-in for WCDB 2's Pragma (see core.Database): the pragmas the app sets. */
public class Pragma {
    public static final Pragma pageSize = new Pragma("page_size");

    final String name;

    private Pragma(String name) {
        this.name = name;
    }
}
