package com.tencent.wcdb.winq;

import java.util.Collections;

/** Stand-in for WCDB 2's Column (see core.Database): a column by name. */
public class Column extends ExpressionOperable {
    private final String name;

    public Column(String name) {
        super("\"" + name.replace("\"", "\"\"") + "\"", Collections.emptyList());
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public OrderingTerm order(Order order) {
        return new OrderingTerm(this, order);
    }
}
