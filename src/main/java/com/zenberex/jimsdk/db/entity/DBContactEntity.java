/*
 * Maps ContactEntity to a WCDB table of 27 columns. The static block declares each column's SQL
 * type and makes friendUserUID the text primary key. extractObject builds an entity from a result
 * row, and bindField writes one field into a statement parameter; both dispatch on the Field id.
 * The TableBinding methods at the bottom expose these to WCDB, with allFields giving the full
 * column list. Each id must agree across its Field constant, its ColumnDef, and its case in both
 * switches, so adding a column means changing all four places together.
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
 * Table binding for ContactEntity: one column per field, friendUserUID the text primary key. The
 * number passed to each Field is the id the switches in extractObject and bindField dispatch on.
 */
public class DBContactEntity implements TableBinding<ContactEntity> {
    /**
     * It is declared before INSTANCE and the Fields so it exists when the static block below fills
     * it; static initialisers run top to bottom.
     */
    private static final Binding baseBinding = new Binding();
    /**
     * This must precede the Field constants: each one passes INSTANCE to its constructor, and a
     * Field declared above this line would receive null.
     */
    public static final DBContactEntity INSTANCE = new DBContactEntity();
    /**
     * The third argument is the id the switches dispatch on. Ids run 1 to 27 without gaps, in the
     * same order as allFields and the column definitions.
     */
    public static final Field<ContactEntity> canMsgTime = new Field<>("canMsgTime", INSTANCE, 1, false, false);
    public static final Field<ContactEntity> ugUuid = new Field<>("ugUuid", INSTANCE, 2, false, false);
    public static final Field<ContactEntity> roleId = new Field<>("roleId", INSTANCE, 3, false, false);
    public static final Field<ContactEntity> roleName = new Field<>("roleName", INSTANCE, 4, false, false);
    public static final Field<ContactEntity> roleNameEn = new Field<>("roleNameEn", INSTANCE, 5, false, false);
    public static final Field<ContactEntity> status = new Field<>("status", INSTANCE, 6, false, false);
    public static final Field<ContactEntity> avatar = new Field<>("avatar", INSTANCE, 7, false, false);
    public static final Field<ContactEntity> nickname = new Field<>("nickname", INSTANCE, 8, false, false);
    public static final Field<ContactEntity> nicknamePinyin = new Field<>("nicknamePinyin", INSTANCE, 9, false, false);
    public static final Field<ContactEntity> remarksPinyin = new Field<>("remarksPinyin", INSTANCE, 10, false, false);
    /**
     * This is the only Field whose last flag is true, and the only column the static block marks
     * as primary key.
     */
    public static final Field<ContactEntity> friendUserUID = new Field<>("friendUserUID", INSTANCE, 11, false, true);
    public static final Field<ContactEntity> pinyin = new Field<>("pinyin", INSTANCE, 12, false, false);
    public static final Field<ContactEntity> jianpin = new Field<>("jianpin", INSTANCE, 13, false, false);
    public static final Field<ContactEntity> word = new Field<>("word", INSTANCE, 14, false, false);
    public static final Field<ContactEntity> userName = new Field<>("userName", INSTANCE, 15, false, false);
    public static final Field<ContactEntity> remarks = new Field<>("remarks", INSTANCE, 16, false, false);
    public static final Field<ContactEntity> disableStatus = new Field<>("disableStatus", INSTANCE, 17, false, false);
    public static final Field<ContactEntity> userType = new Field<>("userType", INSTANCE, 18, false, false);
    public static final Field<ContactEntity> userSessionStatus = new Field<>("userSessionStatus", INSTANCE, 19, false, false);
    public static final Field<ContactEntity> msgNoPromt = new Field<>("msgNoPromt", INSTANCE, 20, false, false);
    public static final Field<ContactEntity> msgTop = new Field<>("msgTop", INSTANCE, 21, false, false);
    public static final Field<ContactEntity> onlineStatus = new Field<>("onlineStatus", INSTANCE, 22, false, false);
    public static final Field<ContactEntity> descRemark = new Field<>("descRemark", INSTANCE, 23, false, false);
    public static final Field<ContactEntity> headWearUrl = new Field<>("headWearUrl", INSTANCE, 24, false, false);
    public static final Field<ContactEntity> updateTime = new Field<>("updateTime", INSTANCE, 25, false, false);
    public static final Field<ContactEntity> latestIp = new Field<>("latestIp", INSTANCE, 26, false, false);
    public static final Field<ContactEntity> latestArea = new Field<>("latestArea", INSTANCE, 27, false, false);

    static {
        // Columns read with getInt or getLong are typed Integer; all others are Text, matching the
        // getText and bindText cases below. Definitions are added in id order, 1 through 27.
        baseBinding.addColumnDef(new ColumnDef(canMsgTime, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(ugUuid, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(roleId, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(roleName, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(roleNameEn, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(status, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(avatar, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(nickname, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(nicknamePinyin, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(remarksPinyin, ColumnType.Text));
        // The key's ColumnDef is held in a variable so the primary-key constraint is attached
        // before the definition is registered.
        ColumnDef friendUserUIDDef = new ColumnDef(friendUserUID, ColumnType.Text);
        friendUserUIDDef.addConstraint(new ColumnConstraint().primaryKey());
        baseBinding.addColumnDef(friendUserUIDDef);
        baseBinding.addColumnDef(new ColumnDef(pinyin, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(jianpin, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(word, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(userName, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(remarks, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(disableStatus, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(userType, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(userSessionStatus, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(msgNoPromt, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(msgTop, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(onlineStatus, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(descRemark, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(headWearUrl, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(updateTime, ColumnType.Integer));
        baseBinding.addColumnDef(new ColumnDef(latestIp, ColumnType.Text));
        baseBinding.addColumnDef(new ColumnDef(latestArea, ColumnType.Text));
    }

    public static Field<ContactEntity>[] allFields() {
        // Each call returns a new array, so a caller changing it does not affect the binding. The
        // order is the column order, with friendUserUID eleventh.
        return new Field[]{canMsgTime, ugUuid, roleId, roleName, roleNameEn, status, avatar, nickname, nicknamePinyin, remarksPinyin, friendUserUID, pinyin, jianpin, word, userName, remarks, disableStatus, userType, userSessionStatus, msgNoPromt, msgTop, onlineStatus, descRemark, headWearUrl, updateTime, latestIp, latestArea};
    }

    @Override
    public <R extends ContactEntity> R extractObject(Field<ContactEntity>[] fields, PreparedStatement stmt, Class<R> clazz) throws ReflectiveOperationException {
        // clazz needs an accessible no-argument constructor; reflection failures propagate as
        // ReflectiveOperationException.
        R model = clazz.newInstance();
        // index is the result column position and advances once per field, so fields must list the
        // selected columns in the same order. Example: selecting nickname then avatar gives fields
        // {nickname, avatar}; column 0 goes to case 8 and column 1 to case 7.
        int index = 0;
        for (Field<ContactEntity> field : fields) {
            // Only the text cases use isNull: a NULL text column leaves the field at its
            // constructed value instead of setting null. The integer cases read without this check
            // and always assign.
            boolean isNull = stmt.getType(index) == ColumnType.Null;
            // getIndex returns the id given to the Field constructor above, for example 8 for
            // nickname.
            switch (field.getIndex()) {
                case 1:
                    // canMsgTime and updateTime are read with getLong; every other integer column
                    // is read with getInt.
                    model.canMsgTime = stmt.getLong(index);
                    break;
                case 2:
                    if (!isNull) model.ugUuid = stmt.getText(index);
                    break;
                case 3:
                    model.roleId = stmt.getInt(index);
                    break;
                case 4:
                    if (!isNull) model.roleName = stmt.getText(index);
                    break;
                case 5:
                    if (!isNull) model.roleNameEn = stmt.getText(index);
                    break;
                case 6:
                    model.status = stmt.getInt(index);
                    break;
                case 7:
                    if (!isNull) model.avatar = stmt.getText(index);
                    break;
                case 8:
                    if (!isNull) model.nickname = stmt.getText(index);
                    break;
                case 9:
                    if (!isNull) model.nicknamePinyin = stmt.getText(index);
                    break;
                case 10:
                    if (!isNull) model.remarksPinyin = stmt.getText(index);
                    break;
                case 11:
                    // A NULL key column, like any other NULL text column, leaves friendUserUID as
                    // the constructor set it.
                    if (!isNull) model.friendUserUID = stmt.getText(index);
                    break;
                case 12:
                    if (!isNull) model.pinyin = stmt.getText(index);
                    break;
                case 13:
                    if (!isNull) model.jianpin = stmt.getText(index);
                    break;
                case 14:
                    if (!isNull) model.word = stmt.getText(index);
                    break;
                case 15:
                    if (!isNull) model.userName = stmt.getText(index);
                    break;
                case 16:
                    if (!isNull) model.remarks = stmt.getText(index);
                    break;
                case 17:
                    model.disableStatus = stmt.getInt(index);
                    break;
                case 18:
                    model.userType = stmt.getInt(index);
                    break;
                case 19:
                    model.userSessionStatus = stmt.getInt(index);
                    break;
                case 20:
                    model.msgNoPromt = stmt.getInt(index);
                    break;
                case 21:
                    model.msgTop = stmt.getInt(index);
                    break;
                case 22:
                    model.onlineStatus = stmt.getInt(index);
                    break;
                case 23:
                    if (!isNull) model.descRemark = stmt.getText(index);
                    break;
                case 24:
                    if (!isNull) model.headWearUrl = stmt.getText(index);
                    break;
                case 25:
                    model.updateTime = stmt.getLong(index);
                    break;
                case 26:
                    if (!isNull) model.latestIp = stmt.getText(index);
                    break;
                case 27:
                    if (!isNull) model.latestArea = stmt.getText(index);
                    break;
            }
            // This runs for every field, including an id that no case matches, so an unknown field
            // skips its column without shifting later ones.
            index++;
        }
        // Only selected columns are filled. Fields that were not selected keep their constructor
        // values, so a partial select yields a partial entity.
        return model;
    }

    @Override
    public void bindField(ContactEntity object, Field<ContactEntity> field, int index, PreparedStatement stmt) {
        // Text fields bind SQL NULL when the Java value is null; integer fields always bind their
        // value. index is the statement parameter position chosen by the caller, not the field id.
        switch (field.getIndex()) {
            case 1:
                stmt.bindInteger(object.canMsgTime, index);
                break;
            case 2:
                // Example: an entity with ugUuid null binds NULL at index; with ugUuid "a1" it
                // binds the text a1.
                if (object.ugUuid != null) stmt.bindText(object.ugUuid, index); else stmt.bindNull(index);
                break;
            case 3:
                stmt.bindInteger(object.roleId, index);
                break;
            case 4:
                if (object.roleName != null) stmt.bindText(object.roleName, index); else stmt.bindNull(index);
                break;
            case 5:
                if (object.roleNameEn != null) stmt.bindText(object.roleNameEn, index); else stmt.bindNull(index);
                break;
            case 6:
                stmt.bindInteger(object.status, index);
                break;
            case 7:
                if (object.avatar != null) stmt.bindText(object.avatar, index); else stmt.bindNull(index);
                break;
            case 8:
                if (object.nickname != null) stmt.bindText(object.nickname, index); else stmt.bindNull(index);
                break;
            case 9:
                if (object.nicknamePinyin != null) stmt.bindText(object.nicknamePinyin, index); else stmt.bindNull(index);
                break;
            case 10:
                if (object.remarksPinyin != null) stmt.bindText(object.remarksPinyin, index); else stmt.bindNull(index);
                break;
            case 11:
                if (object.friendUserUID != null) stmt.bindText(object.friendUserUID, index); else stmt.bindNull(index);
                break;
            case 12:
                if (object.pinyin != null) stmt.bindText(object.pinyin, index); else stmt.bindNull(index);
                break;
            case 13:
                if (object.jianpin != null) stmt.bindText(object.jianpin, index); else stmt.bindNull(index);
                break;
            case 14:
                if (object.word != null) stmt.bindText(object.word, index); else stmt.bindNull(index);
                break;
            case 15:
                if (object.userName != null) stmt.bindText(object.userName, index); else stmt.bindNull(index);
                break;
            case 16:
                if (object.remarks != null) stmt.bindText(object.remarks, index); else stmt.bindNull(index);
                break;
            case 17:
                stmt.bindInteger(object.disableStatus, index);
                break;
            case 18:
                stmt.bindInteger(object.userType, index);
                break;
            case 19:
                stmt.bindInteger(object.userSessionStatus, index);
                break;
            case 20:
                stmt.bindInteger(object.msgNoPromt, index);
                break;
            case 21:
                stmt.bindInteger(object.msgTop, index);
                break;
            case 22:
                stmt.bindInteger(object.onlineStatus, index);
                break;
            case 23:
                if (object.descRemark != null) stmt.bindText(object.descRemark, index); else stmt.bindNull(index);
                break;
            case 24:
                if (object.headWearUrl != null) stmt.bindText(object.headWearUrl, index); else stmt.bindNull(index);
                break;
            case 25:
                stmt.bindInteger(object.updateTime, index);
                break;
            case 26:
                if (object.latestIp != null) stmt.bindText(object.latestIp, index); else stmt.bindNull(index);
                break;
            case 27:
                if (object.latestArea != null) stmt.bindText(object.latestArea, index); else stmt.bindNull(index);
                break;
        }
    }

    @Override
    public Class<ContactEntity> bindingType() {
        return ContactEntity.class;
    }

    @Override
    public Binding baseBinding() {
        // These are the shared column definitions filled in by the static block; every call
        // returns the same object.
        return baseBinding;
    }

    @Override
    public Field<ContactEntity>[] allBindingFields() {
        // This returns the same kind of new array as allFields, in column order.
        return allFields();
    }

    @Override
    public boolean isAutoIncrement(ContactEntity object) {
        // No column is auto-increment; the key is the text column friendUserUID.
        return false;
    }

    /** The key is text, so no row id is kept. */
    @Override
    public void setLastInsertRowId(ContactEntity object, long rowId) {
    }
}
