package com.tencent.wcdb.orm;

import com.tencent.wcdb.winq.Column;

/** Stand-in for WCDB 2's Field (see core.Database): a column of an ORM class, with its id. */
public class Field<T> extends Column {
    private final int fieldId;
    private final boolean isAutoIncrement;

    public Field(String name, TableBinding<T> binding, int fieldId, boolean isAutoIncrement, boolean isPrimaryKey) {
        super(name);
        this.fieldId = fieldId;
        this.isAutoIncrement = isAutoIncrement;
    }

    /** The field id that the binding's extractObject and bindField switch on. */
    public int getIndex() {
        return fieldId;
    }

    public boolean isAutoIncrement() {
        return isAutoIncrement;
    }
}
