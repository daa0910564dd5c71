/*
 * Maps GroupListEntity objects to and from a WCDB table with ten columns: six Text columns, with
 * groupId as the primary key, and four Integer columns. The static initializers build one shared
 * Binding of column definitions as each Field is declared, and allFields lists those same Fields
 * for allBindingFields. Reading and writing both dispatch on each Field's index, 1 to 10:
 * extractObject copies the columns of a result row into a new model instance by position, and
 * bindField writes one model member into one statement parameter. Text members map to and from SQL
 * NULL, while integer members are read and bound without a NULL check.
 */
package com.zenberex.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBGroupListEntity implements TableBinding<GroupListEntity> {
    /**
     * Declared before INSTANCE and the Fields because static initializers run in textual order;
     * each static block below calls addColumnDef on it, so declaring it later would leave it null
     * when those blocks run.
     */
    private static final Binding baseBinding = new Binding();
    /**
     * Created before any Field so that every Field constructor below receives a non-null binding.
     */
    public static final DBGroupListEntity INSTANCE = new DBGroupListEntity();
    /**
     * The third argument, 1, is the index that extractObject and bindField switch on; each later
     * Field takes the next number.
     */
    public static final Field<GroupListEntity> groupId = new Field<>("groupId", INSTANCE,1, false, true);
    static{
        ColumnDef groupIdDef = new ColumnDef(groupId, ColumnType.Text);
        // groupId is the only column with a constraint; the other nine are plain Text or Integer
        // columns.
        groupIdDef.addConstraint(new ColumnConstraint().primaryKey());
        baseBinding.addColumnDef(groupIdDef);
    }
    public static final Field<GroupListEntity> groupName = new Field<>("groupName", INSTANCE,2, false, false);
    static{
        ColumnDef def = new ColumnDef(groupName, ColumnType.Text);
        baseBinding.addColumnDef(def);

    }
    public static final Field<GroupListEntity> groupAvatar = new Field<>("groupAvatar", INSTANCE,3, false, false);
    static{
        ColumnDef def = new ColumnDef(groupAvatar, ColumnType.Text);
        baseBinding.addColumnDef(def);
    }
    public static final Field<GroupListEntity> pinyin = new Field<>("pinyin", INSTANCE,4, false, false);
    static{
        ColumnDef def = new ColumnDef(pinyin, ColumnType.Text);
        baseBinding.addColumnDef(def);
    }
    public static final Field<GroupListEntity> jianpin = new Field<>("jianpin", INSTANCE,5, false, false);
    static{
        ColumnDef def = new ColumnDef(jianpin, ColumnType.Text);
        baseBinding.addColumnDef(def);
    }
    public static final Field<GroupListEntity> word = new Field<>("word", INSTANCE,6, false, false);
    static{
        ColumnDef def = new ColumnDef(word, ColumnType.Text);
        baseBinding.addColumnDef(def);
    }
    /**
     * Columns 7 to 10 are Integer; extractObject reads them with getInt and bindField writes them
     * with bindInteger.
     */
    public static final Field<GroupListEntity> groupStatus = new Field<>("groupStatus", INSTANCE,7, false, false);
    static{
        ColumnDef def = new ColumnDef(groupStatus, ColumnType.Integer);
        baseBinding.addColumnDef(def);
    }
    public static final Field<GroupListEntity> msgTop = new Field<>("msgTop", INSTANCE,8, false, false);
    static{
        ColumnDef def = new ColumnDef(msgTop, ColumnType.Integer);
        baseBinding.addColumnDef(def);
    }
    public static final Field<GroupListEntity> msgNoPromt = new Field<>("msgNoPromt", INSTANCE,9, false, false);
    static{
        ColumnDef def = new ColumnDef(msgNoPromt, ColumnType.Integer);
        baseBinding.addColumnDef(def);
    }
    public static final Field<GroupListEntity> leaveGroupStatus = new Field<>("leaveGroupStatus", INSTANCE,10, false, false);
    static{
        ColumnDef def = new ColumnDef(leaveGroupStatus, ColumnType.Integer);
        baseBinding.addColumnDef(def);
    }
/**
 * Builds a new array on each call, listing the Fields in index order 1 to 10; a new column needs
 * its Field, its column definition, an entry here and a case in both switches.
 */
public static Field<GroupListEntity>[] allFields() {
    return new Field[]{
            groupId,
            groupName,
            groupAvatar,
            pinyin,
            jianpin,
            word,
            groupStatus,
            msgTop,
            msgNoPromt,
            leaveGroupStatus
    };
}
    @Override
    public <R extends GroupListEntity> R extractObject(Field<GroupListEntity>[] fields, PreparedStatement stmt, Class<R> clazz) throws ReflectiveOperationException {
        // The concrete class R needs an accessible no-argument constructor; otherwise
        // Class.newInstance throws, and that is passed on as ReflectiveOperationException.
        R model = clazz.newInstance();
        // index is the column position in the current result row and advances once per entry in
        // fields, so fields must follow the order of the selected columns; for example fields
        // {groupName, msgTop} read column 0 as text into groupName and column 1 through getInt
        // into msgTop.
        int index = 0;
        for (Field<GroupListEntity> field : fields) {
            // Dispatches on the Field's own index, not its position; an index outside 1 to 10
            // matches no case, so its column is skipped while index still advances and later
            // columns stay aligned.
            switch (field.getIndex()) {
                case 1: {
                            // A NULL column leaves groupId as the new instance had it instead of
                            // assigning.
                            if (stmt.getType(index) != ColumnType.Null) {
                                model.groupId = stmt.getText(index);
                            }
                }
                    break;
                case 2: {
                    if (stmt.getType(index) != ColumnType.Null) {
                        model.groupName = stmt.getText(index);
                    }
                }
                break;
                    case 3: {
                        if (stmt.getType(index) != ColumnType.Null) {
                            model.groupAvatar = stmt.getText(index);
                        }
                }
                break;
                case 4: {
                    if (stmt.getType(index) != ColumnType.Null) {
                        model.pinyin = stmt.getText(index);
                    }
                }
                break;
                case 5: {
                    if (stmt.getType(index) != ColumnType.Null) {
                        model.jianpin = stmt.getText(index);
                    }
                }
                break;
                case 6: {
                        if (stmt.getType(index) != ColumnType.Null) {
                            model.word = stmt.getText(index);
                        }
                }
                break;
                case 7: {
                    // No NULL check here, so a NULL column stores whatever getInt returns for it.
                    model.groupStatus = stmt.getInt(index);
                }
                break;
                case 8: {
                    model.msgTop = stmt.getInt(index);
                }
                break;
                case 9: {
                    model.msgNoPromt = stmt.getInt(index);
                }
                break;
                case 10: {
                    model.leaveGroupStatus = stmt.getInt(index);
                }
                break;
            }
            index ++;
        }

        return model;
    }

    @Override
    public Class<GroupListEntity> bindingType() {
        return GroupListEntity.class;
    }

    @Override
    public Binding baseBinding() {
       return baseBinding;
    }

    @Override
    public void setLastInsertRowId(GroupListEntity object, long rowId) {

    }

    @Override
    public Field<GroupListEntity>[] allBindingFields() {
        return allFields();
    }

    @Override
    public boolean isAutoIncrement(GroupListEntity object) {
        // Returns false for every object.
        return false;
    }

    @Override
    public void bindField(GroupListEntity object, Field<GroupListEntity> field, int index, PreparedStatement stmt) {
        switch (field.getIndex()) {
            case 1: {
                // Null text members are bound as SQL NULL and never passed to bindText.
                if (object.groupId != null) {
                    stmt.bindText(object.groupId, index);
                } else {
                    stmt.bindNull(index);
                }
            }
            break;
            case 2: {
                if (object.groupName != null) {
                    stmt.bindText(object.groupName, index);
                } else {
                    stmt.bindNull(index);
                }
            }
            break;
            case 3: {
                if (object.groupAvatar != null) {
                    stmt.bindText(object.groupAvatar, index);
                } else {
                    stmt.bindNull(index);
                }
            }
            break;
            case 4: {
                if (object.pinyin != null) {
                    stmt.bindText(object.pinyin, index);
                } else {
                    stmt.bindNull(index);
                }
            }
            break;
            case 5: {
                if (object.jianpin != null) {
                    stmt.bindText(object.jianpin, index);
                } else {
                    stmt.bindNull(index);
                }
            }
            break;
            case 6: {
                if (object.word != null) {
                    stmt.bindText(object.word, index);
                } else {
                    stmt.bindNull(index);
                }
            }
            break;
            case 7: {
                // Integer members go straight to bindInteger with no null branch.
                stmt.bindInteger(object.groupStatus, index);
            }
            break;
            case 8: {
                stmt.bindInteger(object.msgTop, index);
            }
            break;
            case 9: {
                stmt.bindInteger(object.msgNoPromt, index);
            }
            break;
            case 10: {
                stmt.bindInteger(object.leaveGroupStatus, index);
            }
            break;
        }
    }
}
