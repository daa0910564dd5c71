package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;

/**
 * The members of this user's groups, one row per group and user.
 */
public class SqlGroupMember extends DBSql {
    public static final String TABLE = "group_member";
    private static final String BY_ID = "groupId = ? AND userUid = ?";

    public SqlGroupMember(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    /**
     * @param replace        replaces a stored member; otherwise a stored one stays as it is
     * @param updateSpeaking takes the member's last speaking time; otherwise the stored one stays
     */
    public void saveMember(String groupId, GroupMember member, boolean replace, boolean updateSpeaking) {
        GroupMember stored = getMember(groupId, member.getUserUid());
        if (stored != null && !replace) return;
        ContentValues values = toValues(member);
        values.put("groupId", groupId);
        if (stored != null && !updateSpeaking) values.put("latestUpdateTime", stored.getLatestUpdateTime());
        insertOrReplace(TABLE, values);
    }

    public void saveMembers(String groupId, List<GroupMember> members) {
        runInTransaction(database, () -> {
            for (GroupMember member : members) saveMember(groupId, member, true, true);
            return null;
        });
    }

    public GroupMember getMember(String groupId, String userUid) {
        List<GroupMember> list = DBCursor.readList(query(TABLE, BY_ID, new String[]{groupId, userUid}, null), GroupMember.class);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<GroupMember> getMembers(String groupId) {
        return DBCursor.readList(query(TABLE, "groupId = ? AND isDel = 0", new String[]{groupId}, "role DESC, joinTime ASC"), GroupMember.class);
    }

    /**
     * @param keep marks the member as left and keeps the row; otherwise the row goes
     */
    public void deleteMember(String groupId, GroupMember member, boolean keep) {
        if (keep) {
            ContentValues values = new ContentValues();
            values.put("isDel", 1);
            update(TABLE, values, BY_ID, new String[]{groupId, member.getUserUid()});
        } else {
            removeMember(groupId, member.getUserUid());
        }
    }

    public void removeMember(String groupId, String userUid) {
        delete(TABLE, BY_ID, new String[]{groupId, userUid});
    }

    public void deleteMembers(String groupId) {
        delete(TABLE, "groupId = ?", new String[]{groupId});
    }

    /**
     * Whether this user is a member of the group (false for anything that is no group).
     */
    public boolean isMember(String groupId) {
        return getMember(groupId, imCore.getUserId()) != null;
    }

    /**
     * This user's join time in a group that hides its earlier history from new members; "" else.
     */
    public String queryMemberValue(String groupId) {
        Cursor cursor = rawQueryWithArgs("SELECT m.joinTime FROM group_member m JOIN im_group g ON g.groupId = m.groupId"
                + " WHERE m.groupId = ? AND m.userUid = ? AND g.isShowHistory = 0", new String[]{groupId, imCore.getUserId()});
        try {
            return cursor != null && cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        } finally {
            closeCursor(cursor);
        }
    }
}
