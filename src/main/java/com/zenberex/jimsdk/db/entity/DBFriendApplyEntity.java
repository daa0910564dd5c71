/*
 * Maps FriendApplyEntity to a four-column WCDB table keyed by the text hashKey. extractObject
 * fills a new entity from a result row, and bindField writes one field to a statement parameter;
 * both switch on the Field id, 1 to 4. allFields gives the columns in that order.
 */
package com.zenberex.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

/**
 * Table binding for FriendApplyEntity: hashKey is the text primary key; the boxed Integer
 * columns keep null as SQL NULL.
 */
public class DBFriendApplyEntity implements TableBinding<FriendApplyEntity> {
    private static final Binding baseBinding = new Binding();
    /**
     * INSTANCE comes before the Fields because they pass it to their constructors; placed after
     * them, they would receive null.
     */
    public static final DBFriendApplyEntity INSTANCE = new DBFriendApplyEntity();
    /**
     * Only hashKey has its last flag true, matching the primary-key constraint in the static
     * block.
     */
    public static final Field<FriendApplyEntity> hashKey = new Field<>("hashKey", INSTANCE, 1, false, true);
    public static final Field<FriendApplyEntity> beStatus = new Field<>("beStatus", INSTANCE, 2, false, false);
    public static final Field<FriendApplyEntity> latestUpdateTime = new Field<>("latestUpdateTime", INSTANCE, 3, false, false);
    public static final Field<FriendApplyEntity> isRead = new Field<>("isRead", INSTANCE, 4, false, false);

    static {
        ColumnDef hashKeyDef = new ColumnDef(hashKey, ColumnType.Text);
        hashKeyDef.addConstraint(new ColumnConstraint().primaryKey());
        baseBinding.addColumnDef(hashKeyDef);
        baseBinding.addColumnDef(new ColumnDef(beStatus, ColumnType.Integer));
        // latestUpdateTime is stored as Text and is read and bound with the text methods, not as a
        // number.
        baseBinding.addColumnDef(new ColumnDef(latestUpdateTime, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(isRead, ColumnType.Integer));
    }

    public static Field<FriendApplyEntity>[] allFields() {
        return new Field[]{hashKey, beStatus, latestUpdateTime, isRead};
    }

    @Override
    public <R extends FriendApplyEntity> R extractObject(Field<FriendApplyEntity>[] fields, PreparedStatement stmt, Class<R> clazz) throws ReflectiveOperationException {
        R model = clazz.newInstance();
        // index is the result column position, one per field in order, so fields must match the
        // selected columns. For example, {isRead, hashKey} reads column 0 as isRead and column 1
        // as hashKey.
        int index = 0;
        for (Field<FriendApplyEntity> field : fields) {
            boolean isNull = stmt.getType(index) == ColumnType.Null;
            switch (field.getIndex()) {
                case 1:
                    if (!isNull) model.hashKey = stmt.getText(index);
                    break;
                case 2:
                    // Unlike the int columns of DBContactEntity, a NULL here becomes a null
                    // Integer, so an absent value stays absent across a read and a write.
                    model.beStatus = isNull ? null : stmt.getInt(index);
                    break;
                case 3:
                    if (!isNull) model.latestUpdateTime = stmt.getText(index);
                    break;
                case 4:
                    model.isRead = isNull ? null : stmt.getInt(index);
                    break;
            }
            index++;
        }
        return model;
    }

    @Override
    public void bindField(FriendApplyEntity object, Field<FriendApplyEntity> field, int index, PreparedStatement stmt) {
        switch (field.getIndex()) {
            case 1:
                if (object.hashKey != null) stmt.bindText(object.hashKey, index); else stmt.bindNull(index);
                break;
            case 2:
                // The null check runs before unboxing: beStatus null binds SQL NULL, and 2 binds
                // the integer 2.
                if (object.beStatus != null) stmt.bindInteger(object.beStatus, index); else stmt.bindNull(index);
                break;
            case 3:
                if (object.latestUpdateTime != null) stmt.bindText(object.latestUpdateTime, index); else stmt.bindNull(index);
                break;
            case 4:
                if (object.isRead != null) stmt.bindInteger(object.isRead, index); else stmt.bindNull(index);
                break;
        }
    }

    @Override
    public Class<FriendApplyEntity> bindingType() {
        return FriendApplyEntity.class;
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    @Override
    public Field<FriendApplyEntity>[] allBindingFields() {
        return allFields();
    }

    @Override
    public boolean isAutoIncrement(FriendApplyEntity object) {
        // No column is auto-increment; rows are keyed by hashKey.
        return false;
    }

    /** The key is text, so no row id is kept. */
    @Override
    public void setLastInsertRowId(FriendApplyEntity object, long rowId) {
    }
}
