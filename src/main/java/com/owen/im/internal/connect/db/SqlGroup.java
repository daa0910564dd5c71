/*
 * Keeps the stored groups. save writes a whole row by insert-or-replace, and getGroup returns the
 * first row for an id or null. Each setter changes one column of an existing row through set, so
 * it has no effect when the group is not stored.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupEntity;

import java.util.List;

/**
 * The groups this user is in, one row per group. The single-field setters change one column of
 * the stored group.
 */
public class SqlGroup extends DBSql {
    public static final String TABLE = "im_group";

    public SqlGroup(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    public void save(GroupEntity group) {
        insertOrReplace(TABLE, toValues(group));
    }

    public GroupEntity getGroup(String groupId) {
        List<GroupEntity> list = DBCursor.readList(query(TABLE, "groupId = ?", new String[]{groupId}, null), GroupEntity.class);
        return list.isEmpty() ? null : list.get(0);
    }

    public void deleteGroup(String groupId) {
        delete(TABLE, "groupId = ?", new String[]{groupId});
    }

    public void setCreateTime(String groupId, long createTime) {
        set(groupId, "createTime", createTime);
    }

    public void setGroupName(String groupId, String groupName) {
        set(groupId, "groupName", groupName);
    }

    public void setGroupDesc(String groupId, String desc) {
        set(groupId, "groupDesc", desc);
    }

    public void setMemberCount(String groupId, int memberCount) {
        set(groupId, "memberCount", memberCount);
    }

    /**
     * The icon is written to the groupAvatar column.
     */
    public void setGroupIcon(String groupId, String groupIcon) {
        set(groupId, "groupAvatar", groupIcon);
    }

    public void setVerify(String groupId, boolean verify) {
        set(groupId, "isNeedVerify", verify);
    }

    /**
     * Muting writes the isGroupInformStatus column.
     */
    public void setMuted(String groupId, boolean mute) {
        set(groupId, "isGroupInformStatus", mute);
    }

    public void setAllowJoin(String groupId, boolean allowJoin) {
        set(groupId, "allowJoin", allowJoin);
    }

    public void setSilent(String groupId, boolean silent) {
        set(groupId, "silent", silent);
    }

    public void setAdminOnly(String groupId, boolean adminOnly) {
        set(groupId, "adminOnly", adminOnly);
    }

    public void setInviteEnabled(String groupId, boolean enabled) {
        set(groupId, "inviteEnabled", enabled);
    }

    /**
     * Written to the msgNoPromt column.
     */
    public void setDisturb(String groupId, boolean disturb) {
        set(groupId, "msgNoPromt", disturb);
    }

    public void setLocalSendTime(String groupId, long time) {
        set(groupId, "localSendTime", time);
    }

    public void setGroupType(String groupId, int groupType) {
        set(groupId, "groupType", groupType);
    }

    /**
     * Strings are stored as text, booleans as 1 or 0, and any other value must be a Number, stored
     * as long; e.g. setVerify(id, true) writes isNeedVerify = 1, and setMemberCount(id, 12) writes
     * 12L.
     */
    private void set(String groupId, String column, Object value) {
        ContentValues values = new ContentValues();
        if (value instanceof String) values.put(column, (String) value);
        else if (value instanceof Boolean) values.put(column, (Boolean) value ? 1 : 0);
        else values.put(column, ((Number) value).longValue());
        // The update count is discarded, so callers cannot tell whether a row changed.
        update(TABLE, values, "groupId = ?", new String[]{groupId});
    }
}
