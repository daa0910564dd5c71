package com.tencent.wcdb.winq;

/** Stand-in for WCDB 2's OrderingTerm (see core.Database): "column ASC|DESC". */
public class OrderingTerm {
    private final String description;

    OrderingTerm(Column column, Order order) {
        description = column.getDescription() + (order == Order.Desc ? " DESC" : " ASC");
    }

    public String getDescription() {
        return description;
    }
}
