package com.tencent.wcdb.base;

import com.tencent.wcdb.winq.ColumnType;

/** Stand-in for WCDB 2's Value (see core.Database): a text or integer value, or NULL. */
public class Value {
    private final Object value;

    public Value(String value) {
        this.value = value;
    }

    public Value(long value) {
        this.value = value;
    }

    public ColumnType getType() {
        return value == null ? ColumnType.Null : value instanceof Long ? ColumnType.Integer : ColumnType.Text;
    }

    public long getLong() {
        return value instanceof Long ? (Long) value : Long.parseLong((String) value);
    }

    public String getText() {
        return value == null ? null : value.toString();
    }
}
