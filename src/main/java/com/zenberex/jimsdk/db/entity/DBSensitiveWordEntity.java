/*
 * Maps SensitiveWordEntity objects to and from a seven-column WCDB table whose Integer id column
 * is declared primary key with autoincrement. The static initializers add each column definition
 * to one shared Binding in field order, and allFields returns the same Fields for
 * allBindingFields. extractObject reads result columns by position into a new model, and bindField
 * writes one member per call to a statement parameter; both choose the member by the Field's
 * index, 1 to 7. The four integer columns, id, filterType, sceneType and status, are read and
 * bound without NULL handling, while the three Text columns map to and from SQL NULL.
 */
package com.zenberex.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBSensitiveWordEntity implements TableBinding<SensitiveWordEntity> {
    /**
     * Declared ahead of the static blocks, which run in textual order and call addColumnDef on it;
     * a later declaration would leave it null at that point.
     */
    private static final Binding baseBinding = new Binding();
    public static final DBSensitiveWordEntity INSTANCE = new DBSensitiveWordEntity();
    public static final Field<SensitiveWordEntity> id = new Field<>("id", INSTANCE,1, false, true);
    static{
        ColumnDef idDef = new ColumnDef(id, ColumnType.Integer);
        // id is given two constraints, primary key and then autoincrement; SQLite accepts
        // autoincrement only on an INTEGER PRIMARY KEY column, which is why the type here is
        // Integer.
        idDef.addConstraint(new ColumnConstraint().primaryKey());
        idDef.addConstraint(new ColumnConstraint().autoIncrement());
        baseBinding.addColumnDef(idDef);
    }
    public static final Field<SensitiveWordEntity> filterType = new Field<>("filterType", INSTANCE,2, false, false);
    static{
        ColumnDef def = new ColumnDef(filterType, ColumnType.Integer);
        baseBinding.addColumnDef(def);
    }
    public static final Field<SensitiveWordEntity> sceneType = new Field<>("sceneType", INSTANCE,3, false, false);
    static{
        ColumnDef def = new ColumnDef(sceneType, ColumnType.Integer);
        baseBinding.addColumnDef(def);
    }
    public static final Field<SensitiveWordEntity> status = new Field<>("status", INSTANCE,4, false, false);
    static{
        ColumnDef def = new ColumnDef(status, ColumnType.Integer);
        baseBinding.addColumnDef(def);
    }
    public static final Field<SensitiveWordEntity> updateTime = new Field<>("updateTime", INSTANCE,5, false, false);
    static{
        // updateTime is a Text column, so it holds the model's String as given.
        ColumnDef def = new ColumnDef(updateTime, ColumnType.Text);
        baseBinding.addColumnDef(def);
    }
    public static final Field<SensitiveWordEntity> wordText = new Field<>("wordText", INSTANCE,6, false, false);
    static{
        ColumnDef def = new ColumnDef(wordText, ColumnType.Text);
        baseBinding.addColumnDef(def);
    }
    public static final Field<SensitiveWordEntity> server = new Field<>("server", INSTANCE,7, false, false);
    static{
        ColumnDef def = new ColumnDef(server, ColumnType.Text);
        baseBinding.addColumnDef(def);
    }
    @Override
    public <R extends SensitiveWordEntity> R extractObject(Field<SensitiveWordEntity>[] fields, PreparedStatement stmt, Class<R> clazz) throws ReflectiveOperationException {
        // The concrete class R must have an accessible no-argument constructor, or
        // Class.newInstance throws and the error leaves as ReflectiveOperationException.
        R model = clazz.newInstance();
        // index tracks the result column position and moves forward once per Field, so fields must
        // list the Fields in the order the columns were selected; a Field index with no case still
        // uses up one column.
        int index = 0;
        for (Field<SensitiveWordEntity> field : fields) {
            switch (field.getIndex()) {
                case 1: {
                    // id is read with getLong while filterType, sceneType and status use getInt;
                    // none of the four checks for NULL.
                    model.id = stmt.getLong(index);
                }
                    break;
                case 2: {
                    model.filterType = stmt.getInt(index);
                }
                break;
                    case 3: {
                        model.sceneType = stmt.getInt(index);
                }
                break;
                case 4: {
                    model.status = stmt.getInt(index);
                }
                break;
                case 5: {
                    // Text columns are copied only when not NULL, so a NULL leaves the member as
                    // the new instance had it.
                    if (stmt.getType(index) != ColumnType.Null) {
                        model.updateTime = stmt.getText(index);
                    }
                }
                break;
                case 6: {
                        if (stmt.getType(index) != ColumnType.Null) {
                            model.wordText = stmt.getText(index);
                        }
                }
                break;
                case 7: {
                        if (stmt.getType(index) != ColumnType.Null) {
                            model.server = stmt.getText(index);
                        }
                }
                break;
            }
            index ++;
        }

        return model;
    }

    @Override
    public Class<SensitiveWordEntity> bindingType() {
        return SensitiveWordEntity.class;
    }

    @Override
    public Binding baseBinding() {
       return baseBinding;
    }

    @Override
    public void setLastInsertRowId(SensitiveWordEntity object, long rowId) {

    }

    @Override
    public Field<SensitiveWordEntity>[] allBindingFields() {
        return allFields();
    }

    @Override
    public boolean isAutoIncrement(SensitiveWordEntity object) {
        return false;
    }

    @Override
    public void bindField(SensitiveWordEntity object, Field<SensitiveWordEntity> field, int index, PreparedStatement stmt) {
        // index is the parameter position supplied by the caller; the switch only decides which
        // member is bound there, and a Field index with no case binds nothing.
        switch (field.getIndex()) {
            case 1: {
                // id is bound as an integer on every call, with no null branch.
                stmt.bindInteger(object.id, index);
            }
            break;
            case 2: {
                stmt.bindInteger(object.filterType, index);
            }
            break;
            case 3: {
                stmt.bindInteger(object.sceneType, index);
            }
            break;
            case 4: {
                stmt.bindInteger(object.status, index);
            }
            break;
            case 5: {
                // Text members become SQL NULL when null, so bindText only ever receives a
                // non-null String.
                if (object.updateTime != null) {
                    stmt.bindText(object.updateTime, index);
                } else {
                    stmt.bindNull(index);
                }
            }
            break;
            case 6: {
                if (object.wordText != null) {
                    stmt.bindText(object.wordText, index);
                } else {
                    stmt.bindNull(index);
                }
            }
            break;
            case 7: {
                if (object.server != null) {
                    stmt.bindText(object.server, index);
                } else {
                    stmt.bindNull(index);
                }
            }
            break;
        }
    }

/**
 * Returns a new array on each call in index order 1 to 7; adding a column means a new Field, its
 * column definition, an entry here and a case in both switches.
 */
public static Field<SensitiveWordEntity>[] allFields() {
    return new Field[]{
            id,
            filterType,
            sceneType,
            status,
            updateTime,
            wordText,
            server
    };
}
}
