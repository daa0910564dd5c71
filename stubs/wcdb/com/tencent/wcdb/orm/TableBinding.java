package com.tencent.wcdb.orm;

import com.tencent.wcdb.core.PreparedStatement;

/**
 * Stand-in for WCDB 2's TableBinding (see core.Database): what a generated DB*Entity class gives
 * for its ORM class: its fields, how to read a row into an object and bind an object's fields.
 */
public interface TableBinding<T> {
    Class<T> bindingType();

    Field<T>[] allBindingFields();

    Binding baseBinding();

    <R extends T> R extractObject(Field<T>[] fields, PreparedStatement preparedStatement, Class<R> cls) throws ReflectiveOperationException;

    void bindField(T object, Field<T> field, int index, PreparedStatement preparedStatement);

    boolean isAutoIncrement(T object);

    void setLastInsertRowId(T object, long lastInsertRowId);
}
