/*
 * Maps SubsetEntity objects to and from a six-column WCDB table keyed by the Text column ugUuid.
 * The static initializers register each column definition on one shared Binding as the Fields are
 * declared, and allFields hands the same Fields to allBindingFields. extractObject fills a new
 * model from a result row by column position, and bindField writes one member into one statement
 * parameter; both select the member by the Field's index, 1 to 6. A NULL text column leaves the
 * member unassigned and a null text member is bound as SQL NULL, while the Integer columns
 * ugOrder, ugType and delFlag skip NULL handling.
 */
package com.zenberex.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBSubsetEntity implements TableBinding<SubsetEntity> {
    /**
     * Must precede the static blocks, since they run in textual order and each one adds a column
     * definition to this Binding.
     */
    private static final Binding baseBinding = new Binding();
    public static final DBSubsetEntity INSTANCE = new DBSubsetEntity();
    public static final Field<SubsetEntity> ugUuid = new Field<>("ugUuid", INSTANCE,1, false, true);
    static{
        ColumnDef ugUuidDef = new ColumnDef(ugUuid, ColumnType.Text);
        // ugUuid is the only column with a constraint.
        ugUuidDef.addConstraint(new ColumnConstraint().primaryKey());
        baseBinding.addColumnDef(ugUuidDef);
    }
    public static final Field<SubsetEntity> ugName = new Field<>("ugName", INSTANCE,2, false, false);
    static{
        ColumnDef def = new ColumnDef(ugName, ColumnType.Text);
        baseBinding.addColumnDef(def);
    }
    public static final Field<SubsetEntity> ugUpdateDateTime = new Field<>("ugUpdateDateTime", INSTANCE,3, false, false);
    static{
        ColumnDef def = new ColumnDef(ugUpdateDateTime, ColumnType.Text);
        baseBinding.addColumnDef(def);
    }
    public static final Field<SubsetEntity> ugOrder = new Field<>("ugOrder", INSTANCE,4, false, false);
    static{
        // ugOrder is declared Integer but read with getLong, unlike ugType and delFlag, which use
        // getInt.
        ColumnDef def = new ColumnDef(ugOrder, ColumnType.Integer);
        baseBinding.addColumnDef(def);
    }
    public static final Field<SubsetEntity> ugType = new Field<>("ugType", INSTANCE,5, false, false);
    static{
        ColumnDef def = new ColumnDef(ugType, ColumnType.Integer);
        baseBinding.addColumnDef(def);
    }
    public static final Field<SubsetEntity> delFlag = new Field<>("delFlag", INSTANCE,6, false, false);
    static{
        ColumnDef def = new ColumnDef(delFlag, ColumnType.Integer);
        baseBinding.addColumnDef(def);
    }
    @Override
    public <R extends SubsetEntity> R extractObject(Field<SubsetEntity>[] fields, PreparedStatement stmt, Class<R> clazz) throws ReflectiveOperationException {
        // Needs an accessible no-argument constructor on R; otherwise Class.newInstance throws,
        // surfacing as ReflectiveOperationException.
        R model = clazz.newInstance();
        // Column position in the result row, advanced once per Field; for example fields {ugName,
        // delFlag} read column 0 as text into ugName and column 1 through getInt into delFlag.
        int index = 0;
        for (Field<SubsetEntity> field : fields) {
            // The switch uses the Field's index, not its position in fields; an index outside 1 to
            // 6 reads nothing, but index still advances.
            switch (field.getIndex()) {
                case 1: {
                            // A NULL column skips the assignment, leaving ugUuid as the new
                            // instance had it.
                            if (stmt.getType(index) != ColumnType.Null) {
                                model.ugUuid = stmt.getText(index);
                            }
                }
                    break;
                case 2: {
                            if (stmt.getType(index) != ColumnType.Null) {
                                model.ugName = stmt.getText(index);
                            }
                }
                break;
                    case 3: {
                            if (stmt.getType(index) != ColumnType.Null) {
                                model.ugUpdateDateTime = stmt.getText(index);
                            }
                }
                break;
                case 4: {
                    model.ugOrder = stmt.getLong(index);
                }
                break;
                case 5: {
                    model.ugType = stmt.getInt(index);
                }
                break;
                case 6: {
                    model.delFlag = stmt.getInt(index);
                }
                break;
            }
            index ++;
        }

        return model;
    }

    @Override
    public Class<SubsetEntity> bindingType() {
        return SubsetEntity.class;
    }

    @Override
    public Binding baseBinding() {
       return baseBinding;
    }

    @Override
    public void setLastInsertRowId(SubsetEntity object, long rowId) {

    }

    @Override
    public Field<SubsetEntity>[] allBindingFields() {
        return allFields();
    }

    @Override
    public boolean isAutoIncrement(SubsetEntity object) {
        return false;
    }

    @Override
    public void bindField(SubsetEntity object, Field<SubsetEntity> field, int index, PreparedStatement stmt) {
        // index is the caller's parameter position; the Field's own index only selects which
        // member is bound.
        switch (field.getIndex()) {
            case 1: {
                if (object.ugUuid != null) {
                    stmt.bindText(object.ugUuid, index);
                } else {
                    stmt.bindNull(index);
                }
            }
            break;
            case 2: {
                if (object.ugName != null) {
                    stmt.bindText(object.ugName, index);
                } else {
                    stmt.bindNull(index);
                }
            }
            break;
            case 3: {
                if (object.ugUpdateDateTime != null) {
                    stmt.bindText(object.ugUpdateDateTime, index);
                } else {
                    stmt.bindNull(index);
                }
            }
            break;
            case 4: {
                // Integer members are bound directly with no null branch.
                stmt.bindInteger(object.ugOrder, index);
            }
            break;
            case 5: {
                stmt.bindInteger(object.ugType, index);
            }
            break;
            case 6: {
                stmt.bindInteger(object.delFlag, index);
            }
            break;
        }
    }

/**
 * Returns a new array on each call in index order 1 to 6; a new column needs its Field, its column
 * definition, an entry here and a case in both switches.
 */
public static Field<SubsetEntity>[] allFields() {
    return new Field[]{
            ugUuid,
            ugName,
            ugUpdateDateTime,
            ugOrder,
            ugType,
            delFlag
    };
}
}
