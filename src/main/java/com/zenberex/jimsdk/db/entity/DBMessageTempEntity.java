/*
 * Maps MessageTempEntity objects to and from a two-column WCDB table: a Text chatId column and a
 * Text fp column that is the primary key. The static initializers fill a shared Binding as each
 * Field is declared. extractObject and bindField switch on each Field's index, 1 for chatId and 2
 * for fp, to copy values between statement columns and the model, with SQL NULL and a null String
 * treated as each other in both directions.
 */
package com.zenberex.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBMessageTempEntity implements TableBinding<MessageTempEntity> {
    /**
     * Must stay above the static blocks, which add column definitions to it while the class
     * initializes.
     */
    private static final Binding baseBinding = new Binding();
    public static final DBMessageTempEntity INSTANCE = new DBMessageTempEntity();
    public static final Field<MessageTempEntity> chatId = new Field<>("chatId", INSTANCE,1, false, false);
    static{
        ColumnDef def = new ColumnDef(chatId, ColumnType.Text);
        baseBinding.addColumnDef(def);
    }
    /**
     * fp, not chatId, carries the primary key, even though its index is 2.
     */
    public static final Field<MessageTempEntity> fp = new Field<>("fp", INSTANCE,2, false, true);
    static{
        ColumnDef def = new ColumnDef(fp, ColumnType.Text);
        def.addConstraint(new ColumnConstraint().primaryKey());
        baseBinding.addColumnDef(def);
    }
    @Override
    public <R extends MessageTempEntity> R extractObject(Field<MessageTempEntity>[] fields, PreparedStatement stmt, Class<R> clazz) throws ReflectiveOperationException {
        R model = clazz.newInstance();
        // Advances once per requested Field, so the result columns must follow the order of
        // fields; a NULL column leaves the matching model member unassigned.
        int index = 0;
        for (Field<MessageTempEntity> field : fields) {
            switch (field.getIndex()) {
                case 1: {
                        if (stmt.getType(index) != ColumnType.Null) {
                            model.chatId = stmt.getText(index);
                        }
                }
                    break;
                case 2: {
                        if (stmt.getType(index) != ColumnType.Null) {
                            model.fp = stmt.getText(index);
                        }
                }
                break;
            }
            index ++;
        }
        return model;
    }

    @Override
    public Class<MessageTempEntity> bindingType() {
        return MessageTempEntity.class;
    }

    @Override
    public Binding baseBinding() {
       return baseBinding;
    }

    @Override
    public void setLastInsertRowId(MessageTempEntity object, long rowId) {

    }

    @Override
    public boolean isAutoIncrement(MessageTempEntity object) {
        return false;
    }

    @Override
    public void bindField(MessageTempEntity object, Field<MessageTempEntity> field, int index, PreparedStatement stmt) {
        // Either text member is bound as SQL NULL when null; a Field index other than 1 or 2 binds
        // nothing.
        switch (field.getIndex()) {
            case 1: {
                if (object.chatId != null) {
                    stmt.bindText(object.chatId, index);
                } else {
                    stmt.bindNull(index);
                }
            }
            break;
            case 2: {
                if (object.fp != null) {
                    stmt.bindText(object.fp, index);
                } else {
                    stmt.bindNull(index);
                }
            }
            break;
        }
    }

    @Override
    public Field<MessageTempEntity>[] allBindingFields() {
        return allFields();
    }

/**
 * Returns a new array on each call in index order, chatId then fp.
 */
public static Field<MessageTempEntity>[] allFields() {
    return new Field[]{
            chatId,
            fp
    };
}
}
